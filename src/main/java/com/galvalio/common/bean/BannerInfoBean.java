/*
 * Holds one banner entry's image URL, title and int localImg value. Lombok generates the
 * accessors, equals, hashCode and toString.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BannerInfoBean implements Serializable {

    private String imgUrl;
    private String imgTitle;
    private int localImg;
}
