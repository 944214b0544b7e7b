package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One notice of the home page's rotating notice line (announceMain).
 */
public class AnnounceMainBean implements Serializable {
    private String id;
    private String title;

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
}
