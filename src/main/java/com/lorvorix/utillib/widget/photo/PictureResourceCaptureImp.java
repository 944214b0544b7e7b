/*
 * The activity starts a capture with photoFromCamera or photoFromAlbum and forwards its own
 * onActivityResult here. The camera writes into photoFile, created before the intent, while an
 * album pick is copied into a new photoFile when the result comes back. That file then goes either
 * to the PictureCut, whose result returns under REQUEST_CROP and is delivered from cropFile, or
 * straight to FilesReceiving. photoFile and cropFile carry state from a request to its result, so
 * each result uses the files of the latest request.
 */
package com.lorvorix.utillib.widget.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera app or picks one with the album app, copies it to a file in the
 * activity's external cache folder, lets the PictureCut crop it when one is set, and hands the file
 * Uri to FilesReceiving.
 */
public class PictureResourceCaptureImp implements PictureResourceContract.PictureResourceCapture {

    /**
     * Any other request code makes onActivityResult return false, so the activity can handle it
     * elsewhere.
     */
    public static final int REQUEST_CAMERA = 1001;
    public static final int REQUEST_ALBUM = 1002;
    public static final int REQUEST_CROP = 1003;

    private final Activity activity;
    private final PictureResourceContract.FilesReceiving receiving;
    private PictureResourceContract.PictureCut pictureCut;
    /**
     * photoFile is set when the camera starts or when an album result arrives; cropFile is set
     * when a crop starts and read when REQUEST_CROP returns.
     */
    private File photoFile;
    private File cropFile;

    public PictureResourceCaptureImp(Activity activity, PictureResourceContract.FilesReceiving receiving) {
        this.activity = activity;
        this.receiving = receiving;
        // The camera and crop apps are given file Uris, which Android 7+ refuses by default.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    @Override
    public void setPictureCut(PictureResourceContract.PictureCut pictureCut) {
        this.pictureCut = pictureCut;
    }

    @Override
    public void photoFromCamera() {
        photoFile = newFile("photo");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to this file, so the result path uses photoFile rather than the
        // returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void photoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM && requestCode != REQUEST_CROP) {
            return false;
        }
        // A cancelled camera, album or crop delivers nothing.
        if (resultCode != Activity.RESULT_OK) {
            return true;
        }
        if (requestCode == REQUEST_CROP) {
            receiving.receivePicture(Uri.fromFile(cropFile));
            return true;
        }
        if (requestCode == REQUEST_ALBUM) {
            // Each pick gets a new time-stamped file, named like album_<millis>.jpg in the
            // external cache folder.
            photoFile = newFile("album");
            // The album returns a content Uri, so the image is read through the ContentResolver
            // and copied in 8 KB chunks.
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(photoFile)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            } catch (IOException e) {
                // On a read failure only the error is reported; neither a crop nor a delivery
                // follows.
                receiving.errorMessage("读取图片失败");
                return true;
            }
        }
        if (pictureCut != null) {
            // The crop writes to a new file whose Uri is given to the PictureCut, and REQUEST_CROP
            // brings control back here.
            cropFile = newFile("crop");
            pictureCut.shearCriterion(Uri.fromFile(photoFile), Uri.fromFile(cropFile), REQUEST_CROP);
        } else {
            receiving.receivePicture(Uri.fromFile(photoFile));
        }
        return true;
    }

    private File newFile(String prefix) {
        return new File(activity.getExternalCacheDir(), prefix + "_" + System.currentTimeMillis() + ".jpg");
    }
}
