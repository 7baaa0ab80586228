/*
 * Carries customer-service contact details: a WeChat URL, a phone number and a company id, with
 * Lombok-generated accessors.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CustomerServiceBean implements Serializable {
    /**
     * 微信地址URL
     */
    private String wechatUrl;

    /**
     * 联系电话
     */
    private String mobile;

    /**
     * 企业id
     */
    private String corpId;
}
