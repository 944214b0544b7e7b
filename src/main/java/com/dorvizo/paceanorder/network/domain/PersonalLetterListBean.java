/*
 * One personal letter with title, body, read status and creation time, all kept as Strings.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One personal letter (personalLetterList); status "0" means unread.
 */
public class PersonalLetterListBean implements Serializable {
    private String id;
    private String title;
    private String content;
    /**
     * Compare against the literal, e.g. "0".equals(status) marks the letter unread and returns
     * false instead of throwing when status is null.
     */
    private String status;
    /**
     * Raw text from the reply; no date parsing here.
     */
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
