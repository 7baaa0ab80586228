/*
 * A serializable Lombok data holder that carries one image string for each banner list entry.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BannerListBean implements Serializable {

    private String image;
}
