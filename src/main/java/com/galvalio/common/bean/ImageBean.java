/*
 * Pairs a position index with a list of ImgInfoBean images. Because an explicit constructor
 * exists, Lombok adds no other constructor.
 */
package com.galvalio.common.bean;

import java.util.List;

import lombok.Data;

@Data
public class ImageBean {

    private int position;
    private List<ImgInfoBean> imgList;

    public ImageBean(int position, List<ImgInfoBean> imgList) {
        this.position = position;
        this.imgList = imgList;
    }
}
