package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One help article: the title is listed, the content is the URL of its page.
 */
public class HelpListBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
