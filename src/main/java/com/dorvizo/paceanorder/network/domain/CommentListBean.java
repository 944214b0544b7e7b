/*
 * Holds the author's name and avatar with the comment text and its creation time, all as strings
 * set and read without conversion; Serializable so a comment can be put into an Intent extra or
 * Bundle.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One comment under a platform activity (commentList).
 */
public class CommentListBean implements Serializable {
    private String username;
    private String head_img;
    private String content;
    /**
     * The creation time stays in the reply's text form; formatting is left to whoever shows it.
     */
    private String create_time;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
