/*
 * Four plain fields, id, name, url and dataCount, with getters and setters that store values
 * unchecked; the ints start at 0 and the strings at null.
 */
package com.galvalio.common.bean;

public class RecordShareBean {

    private int id;
    private String name;
    private String url;
    private int dataCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }
}
