/*
 * Carries per-request settings into OKHttpUtil: the target domain, the JavaCommonRequest, a cancel
 * tag and a suffix flag. The domain is read from OkHttpLib when the builder is constructed, so
 * OkHttpLib.init must run first or setDomain must be used.
 */
package net.dorvizo.okhttplib.okhttp;

import net.dorvizo.okhttplib.config.OkHttpLib;
import net.dorvizo.okhttplib.request.JavaCommonRequest;

public class RequestBuilder {

    protected String domain = OkHttpLib.getLorvorixBaseUrlJava();

    protected JavaCommonRequest javaCommonRequest;

    /**
     * Attached to every Request built from this builder; OKHttpUtil.cancel compares it using
     * equals.
     */
    private Object tag;

    private boolean isNotAddSuffix;

    public boolean isNotAddSuffix() {
        return isNotAddSuffix;
    }

    public void setNotAddSuffix(boolean notAddSuffix) {
        isNotAddSuffix = notAddSuffix;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public RequestBuilder(Object tag) {
        this.tag = tag;
    }

    public RequestBuilder setRequest(JavaCommonRequest javaCommonRequest) {
        this.javaCommonRequest = javaCommonRequest;
        return this;
    }

}
