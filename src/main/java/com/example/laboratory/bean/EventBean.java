/*
 * Generic event payload keyed by id, carrying an optional string value, a like flag and a typed
 * object; each constructor sets a subset, leaving the rest null or false. Lombok's @Data adds
 * setters, equals and hashCode.
 */
package com.example.laboratory.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class EventBean<T> implements Serializable {
    private String id;
    private String value;
    private boolean isLike;
    private T t;

    public EventBean(String id, boolean isLike,String value) {
        this.id = id;
        this.isLike = isLike;
        this.value = value;
    }

    public EventBean(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public EventBean(String id) {
        this.id = id;
    }

    public EventBean(String id, T t) {
        this.id = id;
        this.t = t;
    }


    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isLike() {
        return isLike;
    }

    public T getT() {
        return t;
    }
}
