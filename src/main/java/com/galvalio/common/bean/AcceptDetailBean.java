/*
 * Holds a share record's detail: a ShareBean header plus lists of raw materials and formulas. Each
 * list row is a static nested class with plain getters and setters. Nothing is computed or
 * checked, and fields stay null, 0 or false until they are set. The nested RawMaterialListBean is
 * a different type from the one in AllFormulaListBean.ListBean, so code that uses both must
 * qualify the name.
 */
package com.galvalio.common.bean;

import java.util.List;

/**
 * Unlike AllFormulaListBean, neither this class nor its nested classes implement Serializable, so
 * instances cannot go through Java serialization or be passed as Serializable Intent extras.
 */
public class AcceptDetailBean {

    private ShareBean share;
    /**
     * Either list is null rather than empty if it was never set, so code that iterates over it
     * needs a null check.
     */
    private List<RawMaterialListBean> rawMaterialList;
    private List<FormulaListBean> formulaList;

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public List<RawMaterialListBean> getRawMaterialList() {
        return rawMaterialList;
    }

    public void setRawMaterialList(List<RawMaterialListBean> rawMaterialList) {
        this.rawMaterialList = rawMaterialList;
    }

    public List<FormulaListBean> getFormulaList() {
        return formulaList;
    }

    public void setFormulaList(List<FormulaListBean> formulaList) {
        this.formulaList = formulaList;
    }

    /**
     * Static, so an instance can be made without an outer AcceptDetailBean.
     */
    public static class ShareBean {

        private int recordId;
        private String name;
        private int type;
        private String sharer;
        /**
         * dataCount is stored apart from the lists and is not derived from their sizes, so nothing
         * keeps the two equal.
         */
        private int dataCount;
        /**
         * Times are kept as raw strings, and no parsing or format check happens here.
         */
        private String createTime;
        private String updateTime;

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSharer() {
            return sharer;
        }

        public void setSharer(String sharer) {
            this.sharer = sharer;
        }

        public int getDataCount() {
            return dataCount;
        }

        public void setDataCount(int dataCount) {
            this.dataCount = dataCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    public static class RawMaterialListBean {

        private int id;
        private String name;
        private String ingredient;
        /**
         * price is a String, so sums or comparisons need parsing first. A null or non-numeric
         * value fails at that point, not here.
         */
        private String price;
        /**
         * check and shift are independent flags, and the bean applies no rule between them.
         */
        private boolean check;
        private boolean shift;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIngredient() {
            return ingredient;
        }

        public void setIngredient(String ingredient) {
            this.ingredient = ingredient;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isShift() {
            return shift;
        }

        public void setShift(boolean shift) {
            this.shift = shift;
        }
    }

    public static class FormulaListBean {

        private int id;
        private String name;
        private String rawMaterial;
        /**
         * rawMaterialCount is a separate int and is not computed from the rawMaterial string.
         */
        private int rawMaterialCount;
        private boolean check;
        private boolean shift;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRawMaterial() {
            return rawMaterial;
        }

        public void setRawMaterial(String rawMaterial) {
            this.rawMaterial = rawMaterial;
        }

        public int getRawMaterialCount() {
            return rawMaterialCount;
        }

        public void setRawMaterialCount(int rawMaterialCount) {
            this.rawMaterialCount = rawMaterialCount;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isShift() {
            return shift;
        }

        public void setShift(boolean shift) {
            this.shift = shift;
        }
    }
}
