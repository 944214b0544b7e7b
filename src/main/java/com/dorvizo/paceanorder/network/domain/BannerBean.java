package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One home page banner image (banner).
 */
public class BannerBean implements Serializable {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
