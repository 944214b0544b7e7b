package com.lorvorix.utillib.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into ImageViews with Glide, as an ImageLoadConfig says.
 */
public class ImageLoadUtil {

    /** cacheType: Glide chooses (default) */
    public static final int CACHE_AUTOMATIC = 0;
    /** cacheType: no disk cache */
    public static final int CACHE_NONE = 1;
    /** cacheType: keep both the source and the resized image on disk */
    public static final int CACHE_ALL = 2;
    /** loadType: a drawable, animated for a GIF (default) */
    public static final int LOAD_DRAWABLE = 0;
    /** loadType: a still bitmap */
    public static final int LOAD_BITMAP = 1;

    public static class ImageLoadConfig {
        private int cacheType = CACHE_AUTOMATIC;
        private int loadType = LOAD_DRAWABLE;
        private int crossFadeTime = 300;

        public void setCacheType(int cacheType) {
            this.cacheType = cacheType;
        }

        public void setLoadType(int loadType) {
            this.loadType = loadType;
        }

        /**
         * Fade-in time in ms; 0 shows the image at once.
         */
        public void setCrossFadeTime(int crossFadeTime) {
            this.crossFadeTime = crossFadeTime;
        }
    }

    /**
     * A new config: automatic cache, drawable, 300 ms fade-in.
     */
    public static ImageLoadConfig getDefaultConfig() {
        return new ImageLoadConfig();
    }

    /**
     * source is anything Glide loads: a URL string, Uri, File, resource id ...
     */
    public static void loadImage(ImageLoadConfig config, ImageView imageView, Object source) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(config.cacheType == CACHE_NONE ? DiskCacheStrategy.NONE
                : config.cacheType == CACHE_ALL ? DiskCacheStrategy.ALL : DiskCacheStrategy.AUTOMATIC);
        if (config.loadType == LOAD_BITMAP) {
            RequestBuilder<Bitmap> builder = Glide.with(imageView).asBitmap().load(source).apply(options);
            if (config.crossFadeTime > 0) {
                builder = builder.transition(BitmapTransitionOptions.withCrossFade(config.crossFadeTime));
            }
            builder.into(imageView);
        } else {
            RequestBuilder<Drawable> builder = Glide.with(imageView).load(source).apply(options);
            if (config.crossFadeTime > 0) {
                builder = builder.transition(DrawableTransitionOptions.withCrossFade(config.crossFadeTime));
            }
            builder.into(imageView);
        }
    }
}
