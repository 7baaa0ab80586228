/*
 * A summary of one laboratory: its id, name, avatar URL, district name and int level.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class Laboratory implements Serializable {

    private String id;
    private String name;
    private String avatarUrl;
    private String districtName;
    private int level;
}
