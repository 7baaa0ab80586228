/*
 * Holds one page of assay records as parsed from JSON: a total count and a list of ListBean
 * entries. Each entry may carry a nested laboratoryBean and a list of IngredientListBean items.
 * The @JSONField names tie fastjson parsing to these keys. ListBean also has two unannotated
 * primitive booleans, isExpend and isLast, that sit beside the parsed data. Calling toString on
 * the outer bean reaches ListBean.toString and then laboratoryBean.toString, so one call prints
 * the whole tree.
 */
package com.galvalio.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyBuyAssayDataBean implements Serializable {

    /**
     * The key names given in these annotations match the field names, so renaming a Java field
     * keeps the JSON mapping intact only while the annotation stays in place.
     */
    @JSONField(name = "list")
    private List<ListBean> list;
    /**
     * total is a boxed Integer, so it stays null when the JSON omits the key rather than reading
     * 0; callers that unbox it need a null check first.
     */
    @JSONField(name = "total")
    private Integer total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * The list is printed through List.toString, which calls ListBean.toString on each element, so
     * the output nests every entry; a null list or total is printed as the text null.
     */
    @Override
    public String toString() {
        return "MyBuyAssayDataBean{" +
                "list=" + list +
                ", total=" + total +
                '}';
    }

    /**
     * One record in the page. Most fields are plain assigned values, but setPictureList copies
     * into a list of its own, and isExpend and isLast are primitives that default to false.
     */
    public static class ListBean implements Serializable {
        /**
         * With the accessor pair isExpend and setExpend, the JavaBeans boolean convention names
         * this property expend rather than isExpend.
         */
        private boolean isExpend = false;

        public boolean isExpend() {
            return isExpend;
        }

        public void setExpend(boolean expend) {
            isExpend = expend;
        }

        @JSONField(name = "createTime")
        private String createTime;
        @JSONField(name = "describe")
        private String describe;
        @JSONField(name = "districtName")
        private String districtName;
        @JSONField(name = "formattedAmount")
        private String formattedAmount;
        @JSONField(name = "formattedAssayMethodName")
        private String formattedAssayMethodName;
        @JSONField(name = "formattedDescribe")
        private String formattedDescribe;
        @JSONField(name = "formattedPrice")
        private String formattedPrice;
        @JSONField(name = "id")
        private String id;
        /**
         * Parsed as a nested object into laboratoryBean; the field is null when the JSON has no
         * laboratory key.
         */
        @JSONField(name = "laboratory")
        private laboratoryBean laboratory;
        @JSONField(name = "mobile")
        private String mobile;
        @JSONField(name = "name")
        private String name;
        /**
         * payPoint and unlockUserCount below are boxed Integer values, so a missing key leaves
         * them null instead of 0.
         */
        @JSONField(name = "payPoint")
        private Integer payPoint;
        @JSONField(name = "pictureList")
        private List<String> pictureList;
        @JSONField(name = "publishTime")
        private String publishTime;
        @JSONField(name = "ingredientList")
        private List<IngredientListBean> ingredientList;
        @JSONField(name = "unlockUserCount")
        private Integer unlockUserCount;
        private Integer approveStatus;
        private String rejectMessage;
        private String aggregateDescribe;
        private String testReport;
        private String ownerMobile;
        private String laboratoryId;
        private String formattedIngredientList;

        public String getFormattedIngredientList() {
            return formattedIngredientList;
        }

        public void setFormattedIngredientList(String formattedIngredientList) {
            this.formattedIngredientList = formattedIngredientList;
        }

        public String getLaboratoryId() {
            return laboratoryId;
        }

        public void setLaboratoryId(String laboratoryId) {
            this.laboratoryId = laboratoryId;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public void setOwnerMobile(String ownerMobile) {
            this.ownerMobile = ownerMobile;
        }

        public String getTestReport() {
            return testReport;
        }

        public void setTestReport(String testReport) {
            this.testReport = testReport;
        }

        /**
         * read is a boxed Boolean with three possible states, true, false, or null when the key is
         * missing, while isLast is a primitive and can only be true or false.
         */
        @JSONField(name = "read")
        private Boolean read;
        private boolean isLast;

        public String getAggregateDescribe() {
            return aggregateDescribe;
        }

        public void setAggregateDescribe(String aggregateDescribe) {
            this.aggregateDescribe = aggregateDescribe;
        }

        public String getRejectMessage() {
            return rejectMessage;
        }

        public void setRejectMessage(String rejectMessage) {
            this.rejectMessage = rejectMessage;
        }

        public Integer getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(Integer approveStatus) {
            this.approveStatus = approveStatus;
        }



        public Integer getUnlockUserCount() {
            return unlockUserCount;
        }

        public void setUnlockUserCount(Integer unlockUserCount) {
            this.unlockUserCount = unlockUserCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getFormattedDescribe() {
            return formattedDescribe;
        }

        public void setFormattedDescribe(String formattedDescribe) {
            this.formattedDescribe = formattedDescribe;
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

        public List<IngredientListBean> getIngredientList() {
            return ingredientList;
        }

        public void setIngredientList(List<IngredientListBean> ingredientList) {
            this.ingredientList = ingredientList;
        }

        public laboratoryBean getLaboratory() {
            return laboratory;
        }

        public void setLaboratory(laboratoryBean laboratory) {
            this.laboratory = laboratory;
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

        public Integer getPayPoint() {
            return payPoint;
        }

        public void setPayPoint(Integer payPoint) {
            this.payPoint = payPoint;
        }

        /**
         * Returns the list held by this bean itself, so elements a caller adds or removes show up
         * in this record.
         */
        public List<String> getPictureList() {
            return pictureList;
        }

        /**
         * Copies the elements into a list owned by this bean instead of keeping the caller's
         * reference, so later changes to the argument do not reach this record.
         */
        public void setPictureList(List<String> pictureList) {
            // The first call creates a new ArrayList; each later call clears and refills the
            // existing one, so a list obtained earlier from getPictureList sees the new contents.
            if (this.pictureList == null) {
                this.pictureList = new ArrayList<>();
            } else {
                this.pictureList.clear();
            }
            // A null argument throws NullPointerException here, after the list was created or
            // cleared, leaving an empty non-null list; passing the list from getPictureList ends
            // empty because it was just cleared.
            this.pictureList.addAll(pictureList);
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public Boolean getRead() {
            return read;
        }

        public void setRead(Boolean read) {
            this.read = read;
        }

        /**
         * The getter is isLast and the setter setLast, so by the JavaBeans boolean convention the
         * property is named last.
         */
        public boolean isLast() {
            return isLast;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        /**
         * Prints sixteen fields; isExpend, isLast, unlockUserCount, approveStatus, rejectMessage,
         * aggregateDescribe, testReport, ownerMobile, laboratoryId and formattedIngredientList do
         * not appear in the output.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "createTime='" + createTime + '\'' +
                    ", describe='" + describe + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", formattedAmount='" + formattedAmount + '\'' +
                    ", formattedAssayMethodName='" + formattedAssayMethodName + '\'' +
                    ", formattedDescribe='" + formattedDescribe + '\'' +
                    ", formattedPrice='" + formattedPrice + '\'' +
                    ", id='" + id + '\'' +
                    ", ingredientList=" + ingredientList +
                    ", laboratory=" + laboratory +
                    ", mobile='" + mobile + '\'' +
                    ", name='" + name + '\'' +
                    ", payPoint=" + payPoint +
                    ", pictureList=" + pictureList +
                    ", publishTime='" + publishTime + '\'' +
                    ", read=" + read +
                    '}';
        }
    }

    /**
     * Static nested, so a laboratory can be created without an enclosing MyBuyAssayDataBean.
     */
    public static class laboratoryBean implements Serializable {

        /**
         * All four fields map from JSON keys of the same name; level is a boxed Integer and stays
         * null when that key is absent.
         */
        @JSONField(name = "avatarUrl")
        private String avatarUrl;
        @JSONField(name = "id")
        private String id;
        @JSONField(name = "name")
        private String name;
        @JSONField(name = "level")
        private Integer level;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Prints every field of the laboratory, but in a different order from the declarations:
         * level comes before name.
         */
        @Override
        public String toString() {
            return "laboratoryBean{" +
                    "avatarUrl='" + avatarUrl + '\'' +
                    ", id='" + id + '\'' +
                    ", level=" + level +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
