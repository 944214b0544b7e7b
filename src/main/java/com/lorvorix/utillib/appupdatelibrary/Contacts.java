/*
 * Constants for app updates: a download-path format pattern and a no-SD-card message.
 */
package com.lorvorix.utillib.appupdatelibrary;

public class Contacts {
    public Contacts() {
    }

    public static final String DOWNLOAD_PATH = "%1$s/%2$s/download";
    public static final String DIALOG_SDCARD_NULL = "未检测到SD卡";
}
