/*
 * Holds what OKHttpUtil needs for one call: the JavaCommonRequest, a base domain, a tag and a
 * boolean flag. cancel matches calls by the tag, and setRequest returns the builder for chaining.
 */
package net.lorvorix.okhttplib.okhttp;

import net.lorvorix.okhttplib.config.OkHttpLib;
import net.dorvizo.okhttplib.request.JavaCommonRequest;

public class RequestBuilder {
    protected JavaCommonRequest javaCommonRequest;
    /**
     * Read from OkHttpLib when the builder is constructed, so unless setDomain overrides it,
     * OkHttpLib.init must run first or the domain is null.
     */
    protected String domain = OkHttpLib.getLorvorixBaseUrlJava();
    private boolean isNotAddSuffix;
    private Object tag;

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
