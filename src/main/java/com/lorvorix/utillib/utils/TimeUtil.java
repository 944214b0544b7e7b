package com.lorvorix.utillib.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Formats a server time, Unix seconds as text (e.g. "1700000000"), as "yyyy-MM-dd HH:mm" in the
     * device's time zone. An empty time, as an order without an operation time has, gives "".
     */
    public static String getdate(String seconds) {
        if (TextUtils.isEmpty(seconds)) return "";
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000L));
    }
}
