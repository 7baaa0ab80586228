/*
 * Wraps a list of content strings, held by reference and null until setContentList is called.
 */
package com.galvalio.common.bean;

import java.util.List;

public class MangerLoadingTipsBean {

    private List<String> contentList;

    public List<String> getContentList() {
        return contentList;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }
}
