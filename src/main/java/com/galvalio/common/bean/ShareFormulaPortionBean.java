/*
 * Wraps a list of ListBean entries with no total count; each entry has an id, a name, a
 * rawMaterial string with a separate rawMaterialCount, a creation time, and custom and check
 * flags.
 */
package com.galvalio.common.bean;

import java.util.List;

public class ShareFormulaPortionBean {

    private List<ListBean> list;

    /**
     * Hands back the stored list itself, so a caller that changes check on an entry changes this
     * bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String name;
        private String rawMaterial;
        /**
         * Stored apart from rawMaterial, so nothing here keeps the two consistent.
         */
        private int rawMaterialCount;
        private String createTime;
        private boolean custom;
        /**
         * Settable flag starting false; isCheck and setCheck read and change it in place on this
         * entry only.
         */
        private boolean check;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isCustom() {
            return custom;
        }

        public void setCustom(boolean custom) {
            this.custom = custom;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
