package com.lorvorix.utillib.utils;

import android.content.Context;

public class SystemUtil {

    /**
     * Width of the screen in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
