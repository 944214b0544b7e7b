/*
 * Returns one OKHttpUtil shared by all callers, created on the first getInstance call through a
 * holder class.
 */
package net.dorvizo.okhttplib.okhttp;

public class OkHttpManagement {
    public static OKHttpUtil getInstance() {
        return OkHttpUtilHolder.instance;
    }

    private static class OkHttpUtilHolder {
        private static OKHttpUtil instance = new OKHttpUtil();
    }
}
