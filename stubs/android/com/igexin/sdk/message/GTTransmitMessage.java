// Plain stand-in for Getui's GTTransmitMessage (not the SDK): one pass-through push message.
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTTransmitMessage implements Serializable {
    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    /** The message body as the sender gave it (the app's own format, e.g. UTF-8 JSON). */
    public byte[] getPayload() {
        return payload;
    }
}
