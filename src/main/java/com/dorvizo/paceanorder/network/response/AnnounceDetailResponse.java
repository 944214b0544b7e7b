package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * A notice (announceDetail); content is the URL of its page.
 */
public class AnnounceDetailResponse extends JavaCommonResponse {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
