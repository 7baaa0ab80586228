/*
 * Holds a name, mobile number, avatar URL, signature, an int integral and a nested LaboratoryBean.
 * LaboratoryBean carries one boxed agentAccount flag. As a result, the chain
 * getLaboratory().getAgentAccount() can fail at two points: laboratory may be null, and the
 * Boolean may be null when unboxed.
 */
package com.galvalio.common.bean;

public class MineInfoBean {

    private String name;
    private String mobile;
    private String avatarUrl;
    private String signature;
    private int integral;
    private LaboratoryBean laboratory;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public LaboratoryBean getLaboratory() {
        return laboratory;
    }

    public void setLaboratory(LaboratoryBean laboratory) {
        this.laboratory = laboratory;
    }

    public static class LaboratoryBean {

        /**
         * A boxed Boolean with no default, unlike the primitive flags elsewhere, so it reads null
         * until set.
         */
        private Boolean agentAccount;

        public Boolean getAgentAccount() {
            return agentAccount;
        }

        public void setAgentAccount(Boolean agentAccount) {
            this.agentAccount = agentAccount;
        }
    }
}
