/*
 * One treatment log entry with id, title, text and its images, all as Strings.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One treatment log (treatmentLogList); img holds comma-separated image URLs.
 */
public class TreatmentLogListBean implements Serializable {
    private String id;
    private String title;
    private String content;
    /**
     * Split on commas for single URLs, e.g. "x.png,y.png" yields two; a value without a comma is a
     * single image.
     */
    private String img;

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
}
