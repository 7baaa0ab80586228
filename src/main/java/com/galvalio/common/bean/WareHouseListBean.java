/*
 * Models a paged list: a total and a list of ListBean entries, each carrying name, price,
 * inventory, producer, remark and ingredient text, two time strings, setTop and sharerMobile
 * strings, an int source, top and fold flags, and a nested IngredientList of name and content
 * pairs. Every class here is Serializable, and the accessors store and return values as given,
 * with no copies or checks.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

public class WareHouseListBean implements Serializable {

    /**
     * Set apart from list, so it is not kept equal to list.size().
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
     * Returns the stored list itself; null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private int id;
        private String name;
        /**
         * Price and inventory are strings, so neither is parsed or rounded here.
         */
        private String price;
        private String inventory;
        private String producer;
        private String remark;
        /**
         * Ingredient exists both as this single string and as ingredientList below; nothing here
         * keeps them in step.
         */
        private String ingredient;
        private String createTime;
        private String updateTime;
        /**
         * setTop is a string and top a boolean; the two are independent, and the getter for this
         * one is named getSetTop.
         */
        private String setTop;
        /**
         * Stored as given; no masking or formatting is applied.
         */
        private String sharerMobile;
        /**
         * Any int is accepted; no named values are defined here.
         */
        private int source;
        private boolean top;
        /**
         * Starts false; isFold and setFold read and change it per entry.
         */
        private boolean fold;
        /**
         * The element type is the nested IngredientList below, a name and content pair.
         */
        private List<IngredientList> ingredientList;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getProducer() {
            return producer;
        }

        public void setProducer(String producer) {
            this.producer = producer;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIngredient() {
            return ingredient;
        }

        public void setIngredient(String ingredient) {
            this.ingredient = ingredient;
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

        public String getSetTop() {
            return setTop;
        }

        public void setSetTop(String setTop) {
            this.setTop = setTop;
        }

        public String getSharerMobile() {
            return sharerMobile;
        }

        public void setSharerMobile(String sharerMobile) {
            this.sharerMobile = sharerMobile;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public boolean isTop() {
            return top;
        }

        public void setTop(boolean top) {
            this.top = top;
        }

        public boolean isFold() {
            return fold;
        }

        public void setFold(boolean fold) {
            this.fold = fold;
        }

        public List<IngredientList> getIngredientList() {
            return ingredientList;
        }

        public void setIngredientList(List<IngredientList> ingredientList) {
            this.ingredientList = ingredientList;
        }

        /**
         * Serializable like its enclosing types, so serializing the outer bean also writes these
         * entries.
         */
        public static class IngredientList implements Serializable {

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
