/*
 * Detail of one platform activity: title, HTML body, image, creation and end times and whether the
 * user has applied; the common response fields come from JavaCommonResponse.
 */
package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * One platform activity (activityDetail); is_apply "1" means the user has applied. content is HTML.
 */
public class ActivityDetailResponse extends JavaCommonResponse {
    private String title;
    /**
     * HTML markup, so show it in a view that renders HTML rather than as plain text.
     */
    private String content;
    private String img;
    private String create_time;
    private String end_time;
    /**
     * Compare with "1".equals(is_apply), so a null value simply counts as not "1" instead of
     * throwing.
     */
    private String is_apply;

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

    public String getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }
}
