package com.lorvorix.utillib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Formats a server time, Unix seconds as text (e.g. "1700000000"), as "yyyy-MM-dd HH:mm" in the
     * device's time zone.
     */
    public static String getdate(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000L));
    }
}
