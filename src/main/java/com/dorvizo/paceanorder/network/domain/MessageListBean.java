/*
 * One product message sent by a manufacturer, with the sender's id and name, title, body, creation
 * time and the manufacturer's shield status.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One product message from a manufacturer (messageList); status is the manufacturer's shield
 * status sent back by shield.
 */
public class MessageListBean implements Serializable {
    private String id;
    /**
     * Messages from the same manufacturer share this id, and the status field describes that
     * manufacturer rather than the single message.
     */
    private String manufacturer_id;
    private String manufacturer_name;
    private String title;
    private String content;
    private String create_time;
    /**
     * Refers to the manufacturer, so after a shield call every message with the same
     * manufacturer_id may need the new value, not just the one tapped.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getManufacturer_id() {
        return manufacturer_id;
    }

    public void setManufacturer_id(String manufacturer_id) {
        this.manufacturer_id = manufacturer_id;
    }

    public String getManufacturer_name() {
        return manufacturer_name;
    }

    public void setManufacturer_name(String manufacturer_name) {
        this.manufacturer_name = manufacturer_name;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
