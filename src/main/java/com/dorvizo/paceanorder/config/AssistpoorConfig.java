package com.dorvizo.paceanorder.config;

import android.content.pm.PackageManager;

import com.dorvizo.paceanorder.StartApp;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide settings: the installed version name and the texts of the HTTP library's error codes.
 */
public class AssistpoorConfig {

    /** Error code of the HTTP library to the message shown for it. */
    public static final Map<String, String> exceptionCode = new HashMap<>();

    static {
        exceptionCode.put("M-000003", "数据异常");
        exceptionCode.put("M-000004", "网络异常");
    }

    /** versionName of the installed app, e.g. "1.0.0". */
    public static String getVerionName() {
        StartApp app = StartApp.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
