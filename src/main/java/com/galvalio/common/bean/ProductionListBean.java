/*
 * Models a paged list: a total count and a list of ListBean entries, each carrying identifying
 * fields, a price and status, three time strings, a flod flag, and two nested lists of
 * RawMaterialListBean and ContentListBean entries. Every accessor only stores or returns its
 * field, with no validation or copying, so callers share the very list objects they pass in or
 * read out. No class here implements Serializable or uses Lombok.
 */
package com.galvalio.common.bean;

import java.util.List;

public class ProductionListBean {

    /**
     * Defaults to 0 and is set apart from list, so nothing keeps it equal to list.size().
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored reference, not a copy, so edits through it change this bean; null until
     * setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the list; every field starts at its Java default (0, false or null) until set.
     */
    public static class ListBean {

        private int id;
        private String name;
        private String formulaName;
        /**
         * Price is kept as text, so no numeric parsing or rounding happens here.
         */
        private String price;
        /**
         * Any int is accepted; this class defines no named values for it.
         */
        private int status;
        private String createTime;
        private String cancelTime;
        private String completeTime;
        /**
         * Boolean flag, false until set; its accessors are isFlod and setFlod.
         */
        private boolean flod;
        /**
         * Each element carries a name, price and ratio, all strings.
         */
        private List<RawMaterialListBean> rawMaterialList;
        /**
         * Each element pairs a name with a content string.
         */
        private List<ContentListBean> contentList;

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

        public String getFormulaName() {
            return formulaName;
        }

        public void setFormulaName(String formulaName) {
            this.formulaName = formulaName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public boolean isFlod() {
            return flod;
        }

        public void setFlod(boolean flod) {
            this.flod = flod;
        }

        public List<RawMaterialListBean> getRawMaterialList() {
            return rawMaterialList;
        }

        public void setRawMaterialList(List<RawMaterialListBean> rawMaterialList) {
            this.rawMaterialList = rawMaterialList;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public void setContentList(List<ContentListBean> contentList) {
            this.contentList = contentList;
        }

        /**
         * Nested entry whose name, price and ratio are all strings; none is parsed, so any text,
         * including an empty or malformed number, is stored as given.
         */
        public static class RawMaterialListBean {

            private String name;
            private String price;
            private String ratio;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRatio() {
                return ratio;
            }

            public void setRatio(String ratio) {
                this.ratio = ratio;
            }
        }

        /**
         * Name and content pair with plain accessors; both stay null until set.
         */
        public static class ContentListBean {

            private String name;
            private String content;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
