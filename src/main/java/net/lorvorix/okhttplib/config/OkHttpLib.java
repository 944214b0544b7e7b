/*
 * Holds static settings for the whole process: os, tag, version code and the base URL that
 * RequestBuilder copies as its default domain. init sets all four at once. The setters change only
 * the first three, so the URL can be set only through init.
 */
package net.lorvorix.okhttplib.config;

public class OkHttpLib {

    public static String mOs;
    public static String mTag;
    public static String mVcode;
    private static String LORVORIX_BASE_URL_JAVA;

    public static void setmVcode(String mVcode) {
        OkHttpLib.mVcode = mVcode;
    }

    public static void setTag(String mTag) {
        OkHttpLib.mTag = mTag;
    }

    public static void setmOs(String mOs) {
        OkHttpLib.mOs = mOs;
    }

    public static void init(String tag, String os, String vcode, String javaUrl) {
        OkHttpLib.mOs = os;
        OkHttpLib.mTag = tag;
        OkHttpLib.mVcode = vcode;
        OkHttpLib.LORVORIX_BASE_URL_JAVA = javaUrl;
    }

    public static String getLorvorixBaseUrlJava() {
        return LORVORIX_BASE_URL_JAVA;
    }

}
