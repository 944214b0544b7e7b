/*
 * Carries what the update dialog needs: title, text, APK download URL, a compulsory flag and a
 * style number.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * What the update dialog shows: title, text, APK url, whether the update is compulsory and the
 * dialog style.
 */
public class VersionInfo implements Serializable {
    private String title;
    private String content;
    private String url;
    /**
     * Primitive boolean, so it is false when never set, which means an optional update by default.
     */
    private boolean mustup;
    /**
     * An int that defaults to 0 when never set; the class itself gives no meaning to the numbers.
     */
    private int viewStyle;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isMustup() {
        return mustup;
    }

    public void setMustup(boolean mustup) {
        this.mustup = mustup;
    }

    public int getViewStyle() {
        return viewStyle;
    }

    public void setViewStyle(int viewStyle) {
        this.viewStyle = viewStyle;
    }
}
