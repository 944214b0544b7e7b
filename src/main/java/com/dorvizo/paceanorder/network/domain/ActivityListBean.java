/*
 * Holds one activity record as strings, filled through its setters and read through its getters
 * without conversion; Serializable so a whole record can be put into an Intent extra or Bundle.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One platform activity of the activityList reply; content is HTML.
 */
public class ActivityListBean implements Serializable {
    /**
     * The id is text, so two ids compare with equals, not numerically.
     */
    private String id;
    private String title;
    private String content;
    private String img;
    /**
     * Both times stay in the raw text form of the reply; any parsing or comparison belongs to the
     * caller.
     */
    private String create_time;
    private String end_time;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
