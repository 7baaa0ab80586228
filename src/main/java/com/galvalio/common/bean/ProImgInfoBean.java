/*
 * Pairs an image URL with a flag that says whether to show an upload icon, as a mutable holder
 * with no logic.
 */
package com.galvalio.common.bean;

public class ProImgInfoBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * The field is named isShowUploadIcon, but its accessors make the bean property
     * showUploadIcon.
     */
    private boolean isShowUploadIcon;

    public boolean isShowUploadIcon() {
        return isShowUploadIcon;
    }

    public void setShowUploadIcon(boolean showUploadIcon) {
        isShowUploadIcon = showUploadIcon;
    }
}
