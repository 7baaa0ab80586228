/*
 * Holds a single formatted count as a boxed Integer, which is null until setFormattedCount is
 * called.
 */
package com.galvalio.common.bean;

public class LaboratoryNewCountBean {

    private Integer formattedCount;

    public Integer getFormattedCount() {
        return formattedCount;
    }

    public void setFormattedCount(Integer formattedCount) {
        this.formattedCount = formattedCount;
    }
}
