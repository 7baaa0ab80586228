/*
 * Holds a fastjson response made of a total count and a list of entries, each field mapped by its
 * @JSONField name. Each entry is a listBean carrying a nested laboratoryBean, picture strings,
 * ingredient records, and preformatted display strings for price, amount, assay method name and
 * description. All types are plain mutable beans with hand-written accessors and no logic beyond
 * get and set. Both nested classes are non-static inner classes, so each of their instances is
 * tied to an enclosing LabMyRelationshipBean instance.
 */
package com.galvalio.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class LabMyRelationshipBean {

    /**
     * The total count reported by the response is a boxed Integer that stays null until set.
     */
    @JSONField(name = "total")
    private Integer total;
    /**
     * Holds the entries of the response and stays null until deserialisation or setList fills it.
     */
    @JSONField(name = "list")
    private List<listBean> list;

    public List<listBean> getList() {
        return list;
    }

    public void setList(List<listBean> list) {
        this.list = list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Laboratory summary nested inside each entry; because it is an inner class, creating one
     * outside deserialisation needs an enclosing instance (outer.new laboratoryBean()).
     */
    public class laboratoryBean {
        @JSONField(name = "avatarUrl")
        private String avatarUrl;
        @JSONField(name = "id")
        private String id;
        /**
         * Level is a boxed Integer, so it can be null, and callers that unbox it must check it
         * first.
         */
        @JSONField(name = "level")
        private Integer level;
        @JSONField(name = "name")
        private String name;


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
    }

    /**
     * One entry of the list, with a laboratory, picture and ingredient lists, publication details
     * and counters, several of them already formatted as text.
     */
    public class listBean {
        @JSONField(name = "laboratory")
        private laboratoryBean laboratory;
        @JSONField(name = "pictureList")
        private List<String> pictureList;
        @JSONField(name = "districtName")
        private String districtName;
        @JSONField(name = "ingredientList")
        private List<IngredientListBean> ingredientList;
        /**
         * This is a boxed Boolean that is null when not set, so unboxing getPublishByMe() directly
         * can throw NullPointerException.
         */
        @JSONField(name = "publishByMe")
        private Boolean publishByMe;
        @JSONField(name = "describe")
        private String describe;
        @JSONField(name = "name")
        private String name;
        /**
         * Counters are boxed Integers and stay null when not set.
         */
        @JSONField(name = "collectCount")
        private Integer collectCount;
        /**
         * Formatted fields arrive as ready-made strings and are stored without parsing.
         */
        @JSONField(name = "formattedPrice")
        private String formattedPrice;
        /**
         * Publication time is kept as a string, with no date parsing here.
         */
        @JSONField(name = "publishTime")
        private String publishTime;
        @JSONField(name = "id")
        private String id;
        @JSONField(name = "unlockUserCount")
        private Integer unlockUserCount;
        @JSONField(name = "formattedAmount")
        private String formattedAmount;
        private boolean isLast;
        @JSONField(name = "formattedAssayMethodName")
        private String formattedAssayMethodName;
        @JSONField(name = "formattedDescribe")
        private String formattedDescribe;


        public List<String> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        /**
         * Returns the stored list itself, so callers that modify it change this entry.
         */
        public List<IngredientListBean> getIngredientList() {
            return ingredientList;
        }

        public void setIngredientList(List<IngredientListBean> ingredientList) {
            this.ingredientList = ingredientList;
        }

        public Boolean getPublishByMe() {
            return publishByMe;
        }

        public void setPublishByMe(Boolean publishByMe) {
            this.publishByMe = publishByMe;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(Integer collectCount) {
            this.collectCount = collectCount;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public void setFormattedPrice(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public laboratoryBean getLaboratory() {
            return laboratory;
        }

        public void setLaboratory(laboratoryBean laboratory) {
            this.laboratory = laboratory;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getUnlockUserCount() {
            return unlockUserCount;
        }

        public void setUnlockUserCount(Integer unlockUserCount) {
            this.unlockUserCount = unlockUserCount;
        }

        public String getFormattedAmount() {
            return formattedAmount;
        }

        public void setFormattedAmount(String formattedAmount) {
            this.formattedAmount = formattedAmount;
        }

        /**
         * The isLast/setLast pair follows JavaBeans naming for a primitive boolean property called
         * last.
         */
        public boolean isLast() {
            return isLast;
        }

        public void setLast(boolean last) {
            isLast = last;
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
    }
}
