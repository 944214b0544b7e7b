package net.dorvizo.okhttplib.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Files on external storage: the temporary folder for pictures and the target of downloads.
 */
public class FileIOUtil {

    public static final String APP_TEMP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dorvizo/temp";

    /**
     * Creates the folder path and the empty file name in it, unless they exist, and returns the file.
     */
    public static File createFile(String path, String name) {
        File dir = new File(path);
        dir.mkdirs();
        File file = new File(dir, name);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
