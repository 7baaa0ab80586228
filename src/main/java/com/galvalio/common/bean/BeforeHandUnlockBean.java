/*
 * Serializable result of an unlock check: a message, two contact numbers, the points an unlock
 * costs, whether it is already unlocked, and the user's current point balance.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

public class BeforeHandUnlockBean implements Serializable {
    private String msg;

    private String kefuMobile; //客服电话

    private String ownerMobile; //业主电话

    /**
     * Boxed, so an unset cost is null and must be checked before unboxing or comparing.
     */
    private Integer unlockPoint;
    /**
     * Primitive, so it reads false when never set, while the boxed point fields beside it stay
     * null.
     */
    private boolean unlocked;
    private Integer userCurrentPoint;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getKefuMobile() {
        return kefuMobile;
    }

    public void setKefuMobile(String kefuMobile) {
        this.kefuMobile = kefuMobile;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public Integer getUnlockPoint() {
        return unlockPoint;
    }

    public void setUnlockPoint(Integer unlockPoint) {
        this.unlockPoint = unlockPoint;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public Integer getUserCurrentPoint() {
        return userCurrentPoint;
    }

    public void setUserCurrentPoint(Integer userCurrentPoint) {
        this.userCurrentPoint = userCurrentPoint;
    }
}
