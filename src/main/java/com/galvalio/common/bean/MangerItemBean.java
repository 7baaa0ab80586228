/*
 * An editable row holding a name, a type code stored as a string, min and max as text, and a boxed
 * dialogType flag that starts true.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

public class MangerItemBean implements Serializable {

    private String name;
    /** A new row is "≥" (0) and offers name suggestions as it is typed, until one is picked. */
    private String type = "0";
    private String min;
    private String max;
    /**
     * Because it is boxed, setDialogType(null) is accepted and isDialogType then returns null.
     * Callers that unbox the result must allow for that.
     */
    private Boolean dialogType = true;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setDialogType(Boolean dialogType) {
        this.dialogType = dialogType;
    }

    public Boolean isDialogType() {
        return dialogType;
    }
}
