/*
 * Holds one image path, set once in the constructor and read by the banner adapter when it builds
 * each page.
 */
package com.galvalio.common.widget.pagetransformer;

/**
 * 轮播图的一项：图片地址。
 */
public class BannerItemBean {
    private String img_path;

    public BannerItemBean(String img_path) {
        this.img_path = img_path;
    }

    public String getImg_path() {
        return img_path;
    }
}
