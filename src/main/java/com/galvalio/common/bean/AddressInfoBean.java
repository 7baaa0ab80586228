/*
 * A tree node whose children are more AddressInfoBean nodes. The equals and hashCode from @Data
 * compare the children recursively.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddressInfoBean implements Serializable {

    private String id;
    private String name;
    private boolean select;
    private boolean show;
    private List<AddressInfoBean> children;

    public AddressInfoBean() {
    }

    /**
     * Fields that are not passed in stay null or false.
     */
    public AddressInfoBean(String id) {
        this.id = id;
    }

    public AddressInfoBean(String id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }
}
