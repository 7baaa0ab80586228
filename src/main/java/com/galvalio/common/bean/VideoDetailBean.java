/*
 * Wraps a single detail string with a Lombok-generated getter and setter.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class VideoDetailBean implements Serializable {

    private String detail;
}
