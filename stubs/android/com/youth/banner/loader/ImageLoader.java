// Plain stand-in for youth Banner 1.4.x's ImageLoader (not the library): the caller's way of
// putting one banner item (here an image URL) into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
