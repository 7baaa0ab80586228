/*
 * Keeps a province, city and district choice both as IDs and as list positions, plus a name used
 * for display; unlike the laboratory beans it is not Serializable.
 */
package com.galvalio.common.bean;

public class MarketAddressTempBean {
    private String selectProvinceId; //选择的省
    private String selectCityId; //选择的市
    private String selectQxId; //选择的区县

    /**
     * Positions start at 0, the first entry of a list; nothing ties an index to its matching ID,
     * so the two stay consistent only if callers set both together.
     */
    private int selectProvinceIndex = 0;
    private int selectCityIndex = 0;
    private int selectQxIndex = 0;
    private String addressName;//当localAddress有默认地址的时候 默认地址的名字 这个名字只用于展示到列表的右侧

    public String getSelectProvinceId() {
        return selectProvinceId;
    }

    public void setSelectProvinceId(String selectProvinceId) {
        this.selectProvinceId = selectProvinceId;
    }

    public String getSelectCityId() {
        return selectCityId;
    }

    public void setSelectCityId(String selectCityId) {
        this.selectCityId = selectCityId;
    }

    public String getSelectQxId() {
        return selectQxId;
    }

    public void setSelectQxId(String selectQxId) {
        this.selectQxId = selectQxId;
    }

    public int getSelectProvinceIndex() {
        return selectProvinceIndex;
    }

    /**
     * No range check: a negative or too-large index is stored as given.
     */
    public void setSelectProvinceIndex(int selectProvinceIndex) {
        this.selectProvinceIndex = selectProvinceIndex;
    }

    public int getSelectCityIndex() {
        return selectCityIndex;
    }

    public void setSelectCityIndex(int selectCityIndex) {
        this.selectCityIndex = selectCityIndex;
    }

    public int getSelectQxIndex() {
        return selectQxIndex;
    }

    public void setSelectQxIndex(int selectQxIndex) {
        this.selectQxIndex = selectQxIndex;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }
}
