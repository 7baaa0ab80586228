/*
 * Holds one market listing: name, subtitle, raw price and amount with units, description and
 * industry. It also carries district id and name, owner details, a test report, pictures, and
 * chemical and physical HxIndexInfoBean lists. Unlike MarketDetailBean, it keeps the physical
 * indices as a list and the simple description as a PhyDescInfoBean object, next to a
 * physicalIngredientIsSimple flag.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MarketCgxDetailBean implements Serializable {

    private String name;
    private String subtitle;
    private String price;
    private String amount;
    private String units;
    private String describe;
    private String industry;
    private String districtId;
    private String districtName;
    private String ownerCompany;
    private String ownerLogo;
    private String ownerName;
    private String ownerMobile;
    private int ownerType;
    private String testReport;
    private List<String> pictureList;
    private List<HxIndexInfoBean> chemicalIngredientList;
    private List<HxIndexInfoBean> physicalIngredientList;
    private boolean physicalIngredientIsSimple;
    private PhyDescInfoBean physicalIngredientSimpleDescribe;
}
