/*
 * Wraps a list of name strings, held by reference and null until setNameList is called.
 */
package com.galvalio.common.bean;

import java.util.List;

public class IndgreditentListBean {

    private List<String> nameList;

    public List<String> getNameList() {
        return nameList;
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }
}
