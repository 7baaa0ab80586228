/*
 * Holds two strings, Arn and AssumedRoleId, which Gson binds to keys of the same names. The class
 * is package-private and is reached through AliOSSResultInfo.
 */
package com.galvalio.common.bean;

import com.google.gson.annotations.SerializedName;

class AssumedRoleUserBean {
    @SerializedName("Arn")
    private String Arn;
    @SerializedName("AssumedRoleId")
    private String AssumedRoleId;

    public String getArn() {
        return Arn;
    }

    public void setArn(String Arn) {
        this.Arn = Arn;
    }

    public String getAssumedRoleId() {
        return AssumedRoleId;
    }

    public void setAssumedRoleId(String AssumedRoleId) {
        this.AssumedRoleId = AssumedRoleId;
    }
}
