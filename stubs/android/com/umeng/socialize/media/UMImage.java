// Plain stand-in for Umeng share's UMImage (not the library): a share thumbnail given by its URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
