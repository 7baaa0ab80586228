/*
 * Carries one supply listing as a mutable Serializable holder, covering product text, owner
 * details, location, pricing, counters, pictures and status, with a getter and setter for each
 * field and no other logic. Several values come in two forms, such as price beside formattedPrice,
 * amount beside formattedAmount, and publishTime beside formattedPublishTime and
 * originPublishTime. Each of these is a separate field that the class never derives from another,
 * so code that sets one must set its partner itself.
 */
package com.galvalio.common.bean;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

public class SupplyListSubBean implements Serializable {
    private String id;
    private String name;
    private String subtitle;
    private String units;
    private String districtId;
    private String districtName;
    /**
     * ownerType is a primitive int, so an unset value reads 0 and cannot be told apart from a real
     * 0; the same holds for collectCount, viewCount and status, and the boolean fields likewise
     * default to false.
     */
    private int ownerType;
    private String ownerCompany;
    private String ownerName;
    private String ownerMobile;
    private String ownerLogo;
    private boolean ownerIdentify;
    /**
     * Held as one String, while originChemicalIngredientList keeps a typed list; the two are
     * stored independently and nothing here keeps them in step.
     */
    private String chemicalIngredientList;
    private String physicalIngredientList;
    private String physicalIngredientSimpleDescribe;
    private String describe;
    /**
     * The list reference is stored and returned as is, with no copy, and it is null until set.
     */
    private List<String> pictureList;
    private boolean collect;
    private int collectCount;
    private int viewCount;
    /**
     * Kept as a Gson JsonObject rather than as typed fields, so readers must look up its members
     * by key through the Gson API and handle keys that are absent.
     */
    private JsonObject tag;
    private String publishTime;
    private String createTime;
    private String shareUrl;
    /**
     * Prices and amounts are kept as Strings, so any numeric use needs parsing by the caller.
     */
    private String price;//单价
    private String industry;
    private String freight;
    private String testReport;
    private String formattedPrice;
    private boolean anonymous;
    private String provinceDistrictId;
    private String formattedAmount;
 
    private String amount;
    private String formattedPublishTime;
    
    /**
     * The three origin times are Strings stored as given; nothing here parses them or compares
     * them with createTime or publishTime.
     */
    private String originCreateTime; //创建时间
    private String originPublishTime; //发布时间
    private String originUpdateTime; //更新时间
    private List<IngredientList> originChemicalIngredientList; //化学成分


    //区分最新发布数据还是历史数据
    private boolean isLast;

    /**
     * status is stored as received; this class gives no meaning to its values and does not tie
     * them to the stop message fields.
     */
    private int status;

    /**
     * The stop title and content are plain Strings that nothing here links to status, so either
     * can be null whatever status holds.
     */
    private String stopByPlatformMessageContent;
    private String stopByPlatformMessageTitle;



    public String getOriginCreateTime() {
        return originCreateTime;
    }

    public void setOriginCreateTime(String originCreateTime) {
        this.originCreateTime = originCreateTime;
    }

    public String getOriginPublishTime() {
        return originPublishTime;
    }

    public void setOriginPublishTime(String originPublishTime) {
        this.originPublishTime = originPublishTime;
    }

    public String getOriginUpdateTime() {
        return originUpdateTime;
    }

    public void setOriginUpdateTime(String originUpdateTime) {
        this.originUpdateTime = originUpdateTime;
    }

    public List<IngredientList> getOriginChemicalIngredientList() {
        return originChemicalIngredientList;
    }

    /**
     * Stores the caller's list directly, so later edits through that list show up in this bean.
     */
    public void setOriginChemicalIngredientList(List<IngredientList> originChemicalIngredientList) {
        this.originChemicalIngredientList = originChemicalIngredientList;
    }

    /**
     * The field is named isLast, but these accessors make the bean property last; accessor-based
     * tools see last, while field-based ones see isLast.
     */
    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStopByPlatformMessageContent() {
        return stopByPlatformMessageContent;
    }

    public void setStopByPlatformMessageContent(String stopByPlatformMessageContent) {
        this.stopByPlatformMessageContent = stopByPlatformMessageContent;
    }

    public String getStopByPlatformMessageTitle() {
        return stopByPlatformMessageTitle;
    }

    public void setStopByPlatformMessageTitle(String stopByPlatformMessageTitle) {
        this.stopByPlatformMessageTitle = stopByPlatformMessageTitle;
    }

    public String getFormattedAmount() {
        return formattedAmount;
    }

    public void setFormattedAmount(String formattedAmount) {
        this.formattedAmount = formattedAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getUnits() {
        return units;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerCompany(String ownerCompany) {
        this.ownerCompany = ownerCompany;
    }

    public String getOwnerCompany() {
        return ownerCompany;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public void setOwnerLogo(String ownerLogo) {
        this.ownerLogo = ownerLogo;
    }

    public String getOwnerLogo() {
        return ownerLogo;
    }

    public void setOwnerIdentify(boolean ownerIdentify) {
        this.ownerIdentify = ownerIdentify;
    }

    public boolean getOwnerIdentify() {
        return ownerIdentify;
    }

    public void setChemicalIngredientList(String chemicalIngredientList) {
        this.chemicalIngredientList = chemicalIngredientList;
    }

    public String getChemicalIngredientList() {
        return chemicalIngredientList;
    }

    public void setPhysicalIngredientList(String physicalIngredientList) {
        this.physicalIngredientList = physicalIngredientList;
    }

    public String getPhysicalIngredientList() {
        return physicalIngredientList;
    }

    public void setPhysicalIngredientSimpleDescribe(String physicalIngredientSimpleDescribe) {
        this.physicalIngredientSimpleDescribe = physicalIngredientSimpleDescribe;
    }

    public String getPhysicalIngredientSimpleDescribe() {
        return physicalIngredientSimpleDescribe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDescribe() {
        return describe;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean getCollect() {
        return collect;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public JsonObject getTag() {
        return tag;
    }

    public void setTag(JsonObject tag) {
        this.tag = tag;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustry() {
        return industry;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getFreight() {
        return freight;
    }

    public void setTestReport(String testReport) {
        this.testReport = testReport;
    }

    public String getTestReport() {
        return testReport;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public boolean getAnonymous() {
        return anonymous;
    }

    public void setProvinceDistrictId(String provinceDistrictId) {
        this.provinceDistrictId = provinceDistrictId;
    }

    public String getProvinceDistrictId() {
        return provinceDistrictId;
    }

    /**
     * Returns the same field as getOwnerIdentify, just as isCollect pairs with getCollect and
     * isAnonymous with getAnonymous, so a bean reader finds two readers for each of these
     * properties with identical results.
     */
    public boolean isOwnerIdentify() {
        return ownerIdentify;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFormattedPublishTime() {
        return formattedPublishTime;
    }

    public void setFormattedPublishTime(String formattedPublishTime) {
        this.formattedPublishTime = formattedPublishTime;
    }
}
