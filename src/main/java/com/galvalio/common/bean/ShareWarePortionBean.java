/*
 * Wraps a list of ListBean entries, each with an id, name, ingredient text, price string, creation
 * time and a check flag, exposed by plain getters and setters.
 */
package com.galvalio.common.bean;

import java.util.List;

public class ShareWarePortionBean {

    private List<ListBean> list;

    /**
     * Returns the stored list itself, so changes made through it appear in this bean.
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
        /**
         * Ingredient data is one string here, not a nested list, so any structure inside it is
         * left to the code that reads it.
         */
        private String ingredient;
        private String price;
        private String createTime;
        /**
         * Starts false; setCheck changes only this entry.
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
