/*
 * Holds one commentCount int, 0 until set, with Lombok accessors.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class VideoCountsBean implements Serializable {

    private int commentCount;
}
