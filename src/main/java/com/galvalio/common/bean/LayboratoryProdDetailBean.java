/*
 * Holds the detail of one laboratory product as a mutable Serializable bean whose accessors read
 * and write fields directly with no checks. Compared with LaboratoryProduct it adds deleted,
 * blacklist and describe, lacks createTime, unlockTime, read, isTop and productId, and holds
 * unlockPoint as an Integer. It extends neither class, so values move between the two only by
 * explicit copying.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

public class LayboratoryProdDetailBean implements Serializable {

    private Laboratory laboratory;
    private List<IngredientList> ingredientList;
    private String id;
    /**
     * deleted and blacklist are plain flags; nothing in this class hides, rejects or filters
     * anything based on them.
     */
    private boolean deleted;
    private boolean blacklist;
    private String describe;//商品描述
    private String districtName;//发布商品发布人所在区
    private boolean favorite;
    private String formattedAmount;
    private String formattedAssayMethodName;
    private String formattedPrice;
    private String mobile;//实验信息里的手机号
    private String name;//商品名称
    private List<String> pictureList;
    private List<String> unlockUserList;
    private boolean publishByMe;
    private boolean relateToMe;
    private String publishTime;
    /**
     * An Integer, so it reads null until set; unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer unlockPoint;
    private boolean unlock;

    /**
     * Flags here have only is-style getters; the get-style twins found in LaboratoryProduct are
     * absent, so calls such as getFavorite() written against that class do not compile against
     * this one.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isBlacklist() {
        return blacklist;
    }

    public void setBlacklist(boolean blacklist) {
        this.blacklist = blacklist;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getFormattedAmount() {
        return formattedAmount;
    }

    public void setFormattedAmount(String formattedAmount) {
        this.formattedAmount = formattedAmount;
    }

    public String getFormattedAssayMethodName() {
        return formattedAssayMethodName;
    }

    public void setFormattedAssayMethodName(String formattedAssayMethodName) {
        this.formattedAssayMethodName = formattedAssayMethodName;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Laboratory getLaboratory() {
        return laboratory;
    }

    public void setLaboratory(Laboratory laboratory) {
        this.laboratory = laboratory;
    }

    public List<IngredientList> getIngredientList() {
        return ingredientList;
    }

    /**
     * Stored by reference without copying, so changes to the caller's list show through here; the
     * same holds for pictureList and unlockUserList.
     */
    public void setIngredientList(List<IngredientList> ingredientList) {
        this.ingredientList = ingredientList;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public List<String> getUnlockUserList() {
        return unlockUserList;
    }

    public void setUnlockUserList(List<String> unlockUserList) {
        this.unlockUserList = unlockUserList;
    }

    public boolean isPublishByMe() {
        return publishByMe;
    }

    public void setPublishByMe(boolean publishByMe) {
        this.publishByMe = publishByMe;
    }

    public boolean isRelateToMe() {
        return relateToMe;
    }

    public void setRelateToMe(boolean relateToMe) {
        this.relateToMe = relateToMe;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public boolean isUnlock() {
        return unlock;
    }

    /**
     * The parameter is named isUnlock, but the field and property are unlock, paired with
     * isUnlock().
     */
    public void setUnlock(boolean isUnlock) {
        this.unlock = isUnlock;
    }

    public Integer getUnlockPoint() {
        return unlockPoint;
    }

    /**
     * Null is accepted and returns the field to its unset state.
     */
    public void setUnlockPoint(Integer unlockPoint) {
        this.unlockPoint = unlockPoint;
    }
}
