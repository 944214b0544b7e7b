/*
 * Holds process-wide static settings read by the HTTP classes: a tag, an OS name, a version code
 * and the base URL.
 */
package net.dorvizo.okhttplib.config;

public class OkHttpLib {

    public static String mVcode;
    public static String mTag;
    public static String mOs;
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

    public static void init(String tag, String os, String vcode, String javaUrl){
        mOs = os;
        mTag = tag;
        mVcode = vcode;
        // Only init sets the base URL, which RequestBuilder reads when it is constructed.
        LORVORIX_BASE_URL_JAVA = javaUrl;
    }

    public static String getLorvorixBaseUrlJava() {
        return LORVORIX_BASE_URL_JAVA;
    }
}
