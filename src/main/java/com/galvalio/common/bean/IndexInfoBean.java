/*
 * Pairs a search tag's name with a selection flag. The flag defaults to false and is read with
 * isSelect and changed with setSelect.
 */
package com.galvalio.common.bean;

/**
 * 搜索标签
 */
public class IndexInfoBean {
    //标签name
    private String indexType;
    private boolean isSelect;

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
