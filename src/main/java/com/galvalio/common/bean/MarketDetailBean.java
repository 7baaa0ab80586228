/*
 * Holds one market listing with preformatted price and amount, owner details, an int status and a
 * platform stop message. It also carries pictures, chemical HxIndexInfoBean rows and a collect
 * flag. Its physicalIngredientList and physicalIngredientSimpleDescribe are plain strings, whereas
 * MarketCgxDetailBean holds them as a list and a PhyDescInfoBean, so values cannot be copied
 * across directly.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MarketDetailBean implements Serializable {

    private String id;
    private String name;
    private String subtitle;
    private String formattedPrice;
    private String formattedAmount;
    private String describe;
    private String industry;
    private String districtName;
    private String ownerCompany;
    private String ownerName;
    private String ownerMobile;
    private int ownerType;
    private int status;
    private String stopByPlatformMessageContent;
    private String testReport;
    private List<String> pictureList;
    private List<HxIndexInfoBean> chemicalIngredientList;
    private String physicalIngredientList;
    private String physicalIngredientSimpleDescribe;
    private boolean collect;
}
