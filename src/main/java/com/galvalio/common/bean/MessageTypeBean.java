/*
 * Summarizes one message type entry: an int id and type, the last record's content and time
 * strings, and an unconfirmed count. The count is a stored snapshot, not derived from any
 * MessageDetailBean list. It stays as set until setNoConfirmCount changes it.
 */
package com.galvalio.common.bean;

public class MessageTypeBean {

    private int id;
    private int type;
    private String lastRecordContent;
    private String lastRecordTime;
    private int noConfirmCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLastRecordContent() {
        return lastRecordContent;
    }

    public void setLastRecordContent(String lastRecordContent) {
        this.lastRecordContent = lastRecordContent;
    }

    public String getLastRecordTime() {
        return lastRecordTime;
    }

    public void setLastRecordTime(String lastRecordTime) {
        this.lastRecordTime = lastRecordTime;
    }

    public int getNoConfirmCount() {
        return noConfirmCount;
    }

    public void setNoConfirmCount(int noConfirmCount) {
        this.noConfirmCount = noConfirmCount;
    }
}
