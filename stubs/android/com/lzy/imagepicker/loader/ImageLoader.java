// Plain stand-in for lzy ImagePicker's ImageLoader interface (not the library): how the picker's
// screens put an image file into an ImageView; the app implements it (util.GlideImageLoader).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    /** A thumbnail of width x height pixels, used by the grid. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /** The full image, used by the preview. */
    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    /** Called when the grid closes. */
    void clearMemoryCache();
}
