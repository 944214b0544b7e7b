/*
 * Holds base URLs for uploaded images and shared pages, and resolves an image path to a full URL;
 * null or empty input yields an empty string.
 */
package com.dorvizo.paceanorder.util;

import android.text.TextUtils;

public class AddressManagement {
    // 云服务图片显示
    public static String JAVA_UPLOAD_PICTURES = "https://img-bucket.example/";

    /* 分享地址 */
   public static String JAVA_SHARE_DOMAIN = "http://share.example:9090/esapi/";

    /**
     * 获取图片路径，如果不是以http为前缀，则加上统一前缀；否则完整路径返回
     *
     */
    public static String getPicturesPath(String addr) {
        if (TextUtils.isEmpty(addr)) {
            return "";
        }
        // Also matches "https", so any absolute http or https URL passes through unchanged.
        if (addr.startsWith("http")) {
            return addr;
        } else {
            return JAVA_UPLOAD_PICTURES + addr;
        }
    }

}
