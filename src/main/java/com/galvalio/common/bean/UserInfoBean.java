/*
 * Holds profile text fields, name, mobile, email, avatarUrl and signature, plus a passwordSet
 * flag; setters store values without format checks, so an email or mobile string is kept exactly
 * as given.
 */
package com.galvalio.common.bean;

public class UserInfoBean {

    private String name;
    private String mobile;
    private String email;
    private String avatarUrl;
    private String signature;
    /**
     * Only says whether a password exists; this bean holds no password itself.
     */
    private boolean passwordSet;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returned as stored; no formatting or masking is applied by the getter.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isPasswordSet() {
        return passwordSet;
    }

    public void setPasswordSet(boolean passwordSet) {
        this.passwordSet = passwordSet;
    }
}
