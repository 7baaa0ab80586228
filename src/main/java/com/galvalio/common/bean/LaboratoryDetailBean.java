/*
 * Holds one laboratory's name, avatar URL, detail text, district, preformatted identify-days text,
 * level and product count. It also has blacklist and mine flags, read through isBlacklist and
 * isMine.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LaboratoryDetailBean implements Serializable {

    private String name;
    private String avatarUrl;
    private String detail;
    private String districtName;
    private String formattedIdentifyDays;
    private int level;
    private int productCount;
    private boolean blacklist;
    private boolean mine;
}
