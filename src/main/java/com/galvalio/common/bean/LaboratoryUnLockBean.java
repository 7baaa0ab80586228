/*
 * Holds a laboratory with a description, pictures, unlock users and a mobile number. Its only
 * constructor takes the laboratory, so there is no no-argument constructor, and code that creates
 * beans through one cannot instantiate this class.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

public class LaboratoryUnLockBean implements Serializable {

    private String describe;
    private List<String> pictureList;
    private List<String> unlockUserList;
    private String mobile;
    private Laboratory laboratory;

    /**
     * The laboratory is stored as given, null included, and can be replaced later by
     * setLaboratory; every other field starts null.
     */
    public LaboratoryUnLockBean(Laboratory laboratory) {
        this.laboratory = laboratory;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public List<String> getUnlockUserList() {
        return unlockUserList;
    }

    public void setUnlockUserList(List<String> unlockUserList) {
        this.unlockUserList = unlockUserList;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public Laboratory getLaboratory() {
        return laboratory;
    }

    public void setLaboratory(Laboratory laboratory) {
        this.laboratory = laboratory;
    }
}
