/*
 * Reports whether an account exists, and fastjson reads the value from the accountExist key.
 */
package com.galvalio.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class VerifyAccountBean implements Serializable {

    /**
     * The field is a primitive, so a missing key leaves it false, the same as a reply saying the
     * account does not exist.
     */
    @JSONField(name = "accountExist")
    private boolean accountExist;

    public boolean isAccountExist() {
        return accountExist;
    }

    public void setAccountExist(boolean accountExist) {
        this.accountExist = accountExist;
    }
}
