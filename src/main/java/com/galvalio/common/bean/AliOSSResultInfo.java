/*
 * Holds a parsed JSON result of three parts: a request id, an AssumedRoleUserBean and a
 * CredentialsBean. Gson's @SerializedName binds them to the capitalized keys "RequestId",
 * "AssumedRoleUser" and "Credentials".
 */
package com.galvalio.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AliOSSResultInfo implements Serializable {

    @SerializedName("RequestId")
    private String RequestId;
    /**
     * AssumedRoleUserBean is package-private, so callers outside this package can hold the value
     * this getter returns but cannot name its type.
     */
    @SerializedName("AssumedRoleUser")
    private AssumedRoleUserBean AssumedRoleUser;
    @SerializedName("Credentials")
    private CredentialsBean Credentials;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public AssumedRoleUserBean getAssumedRoleUser() {
        return AssumedRoleUser;
    }

    public void setAssumedRoleUser(AssumedRoleUserBean AssumedRoleUser) {
        this.AssumedRoleUser = AssumedRoleUser;
    }

    public CredentialsBean getCredentials() {
        return Credentials;
    }

    public void setCredentials(CredentialsBean Credentials) {
        this.Credentials = Credentials;
    }


}
