/*
 * One step of a delivery's tracking history, giving when it happened and what happened, both kept
 * as text with no date parsing.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One tracking step of an order item's delivery (logistics).
 */
public class LogisticsBean implements Serializable {
    private String time;
    private String content;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
