/*
 * Holds one index entry: a name, an int type, string min and max bounds, content text and units.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class HxIndexInfoBean implements Serializable {

    private String name;
    private int type;
    private String min;
    private String max;
    private String content;
    private String units;
}
