/*
 * Carries one earlier feedback entry: the user's text, the platform's answer and the creation
 * time, each kept as an unparsed String.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One feedback the user sent earlier (feedbackList), with the platform's reply if any.
 */
public class FeedbackListBean implements Serializable {
    private String id;
    private String content;
    private String reply;
    /**
     * Kept as the raw text of the reply; any date parsing or formatting is left to whoever reads
     * this bean.
     */
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
