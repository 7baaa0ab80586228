/*
 * Holds one laboratory product listing as a mutable Serializable bean: text fields, boolean flags,
 * an int unlockPoint, a Laboratory reference, and lists of ingredients, pictures and unlock users.
 * Every accessor reads or writes its field directly, with no validation, defaults or derived
 * values, so the class keeps no invariants of its own. Five flags expose both an is-getter and a
 * get-getter over the same field, so callers can use either naming style.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also serializes the Laboratory and IngredientList objects it
 * holds, so those types must be serializable too, or writing the object fails with
 * NotSerializableException.
 */
public class LaboratoryProduct implements Serializable {
    /**
     * createTime, publishTime and unlockTime are raw strings; nothing here parses or orders them,
     * so any format check falls to the caller.
     */
    private String createTime;
    private String districtName;
    private boolean favorite;
    /**
     * Amount and price are kept only as already formatted strings, so no arithmetic can be done on
     * them through this class.
     */
    private String formattedAmount;
    private String formattedPrice;
    private String id;
    private List<IngredientList> ingredientList;
    /**
     * The field is named isTop while its accessors are isTop() and setTop(), so JavaBeans
     * introspection sees a property named top, whereas tools that read fields directly see isTop.
     */
    private boolean isTop;
    private Laboratory laboratory;
    private String mobile;
    private String name;
    private List<String> pictureList;
    private boolean publishByMe;
    private String publishTime;
    private boolean read;
    private boolean relateToMe;
    private boolean unlock;
    /**
     * As a primitive int this reads 0 when never set, unlike the Integer unlockPoint in
     * LayboratoryProdDetailBean, which reads null.
     */
    private int unlockPoint;
    private String unlockTime;
    private List<String> unlockUserList;
    private String formattedAssayMethodName;
    /**
     * productId and id are independent fields; setting one never changes the other.
     */
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * isUnlock() and getUnlock() return the same field, as do the is/get pairs for read,
     * relateToMe, favorite and publishByMe.
     */
    public boolean isUnlock() {
        return this.unlock;
    }

    public boolean isRead() {
        return this.read;
    }

    public boolean isRelateToMe() {
        return this.relateToMe;
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    public boolean isPublishByMe() {
        return this.publishByMe;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(String unlockTime) {
        this.unlockTime = unlockTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setLaboratory(Laboratory laboratory) {
        this.laboratory = laboratory;
    }

    public Laboratory getLaboratory() {
        return this.laboratory;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishTime() {
        return this.publishTime;
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show
     * through this bean, and the getter hands back that same list.
     */
    public void setIngredientList(List<IngredientList> ingredientList) {
        this.ingredientList = ingredientList;
    }

    public List<IngredientList> getIngredientList() {
        return this.ingredientList;
    }

    public void setUnlockUserList(List<String> unlockUserList) {
        this.unlockUserList = unlockUserList;
    }

    public List<String> getUnlockUserList() {
        return this.unlockUserList;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public boolean getUnlock() {
        return this.unlock;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean getRead() {
        return this.read;
    }

    public void setRelateToMe(boolean relateToMe) {
        this.relateToMe = relateToMe;
    }

    public boolean getRelateToMe() {
        return this.relateToMe;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean getFavorite() {
        return this.favorite;
    }

    public void setPublishByMe(boolean publishByMe) {
        this.publishByMe = publishByMe;
    }

    public boolean getPublishByMe() {
        return this.publishByMe;
    }

    /**
     * No range check: zero or negative values are stored as given.
     */
    public void setUnlockPoint(int unlockPoint) {
        this.unlockPoint = unlockPoint;
    }

    public int getUnlockPoint() {
        return this.unlockPoint;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public List<String> getPictureList() {
        return this.pictureList;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getFormattedPrice() {
        return this.formattedPrice;
    }

    public void setFormattedAmount(String formattedAmount) {
        this.formattedAmount = formattedAmount;
    }

    public String getFormattedAmount() {
        return this.formattedAmount;
    }

    public void setFormattedAssayMethodName(String formattedAssayMethodName) {
        this.formattedAssayMethodName = formattedAssayMethodName;
    }

    public String getFormattedAssayMethodName() {
        return this.formattedAssayMethodName;
    }
}
