/*
 * Wraps one row for the BaseRecyclerViewAdapterHelper multi-type adapter: getItemType selects the
 * row layout and title labels the row. dataInfo is an untyped Object payload that the consumer
 * must cast according to itemType, since nothing here checks it.
 */
package com.galvalio.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeFreedomMultiItemBean implements MultiItemEntity {

    private int itemType;
    private String title;
    private Object dataInfo;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(Object dataInfo) {
        this.dataInfo = dataInfo;
    }
}
