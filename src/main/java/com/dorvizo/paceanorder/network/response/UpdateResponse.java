package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The newest app version (digits and dots) and the URL of its APK (version).
 */
public class UpdateResponse extends JavaCommonResponse {
    private String version;
    private String href;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
