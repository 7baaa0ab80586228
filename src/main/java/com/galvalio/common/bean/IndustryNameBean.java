/*
 * One named entry with select and show flags, exposed as isSelect and isShow.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class IndustryNameBean implements Serializable {

    private String name;
    private boolean select;
    private boolean show;
}
