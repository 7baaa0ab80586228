/*
 * Holds a list of history records. Each record is a ListDTO with a raw and a formatted creation
 * time, a hasResult flag and its IngredientListDTO rows. A record's ingredients are reached
 * through getList().get(i).getIngredientList(). Every list field starts null, not empty, until a
 * setter or deserializer fills it.
 */
package com.galvalio.common.bean;

import java.util.List;

public class HistoryRecordBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private String createTime;
        /**
         * Display text kept alongside createTime. It is not computed from createTime here, so the
         * two can disagree if only one of them is set.
         */
        private String formattedCreateTime;
        /**
         * The getter is named isHasResult, following the is-prefix convention for primitive
         * booleans.
         */
        private boolean hasResult;
        private List<IngredientListDTO> ingredientList;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFormattedCreateTime() {
            return formattedCreateTime;
        }

        public void setFormattedCreateTime(String formattedCreateTime) {
            this.formattedCreateTime = formattedCreateTime;
        }

        public boolean isHasResult() {
            return hasResult;
        }

        public void setHasResult(boolean hasResult) {
            this.hasResult = hasResult;
        }

        public List<IngredientListDTO> getIngredientList() {
            return ingredientList;
        }

        public void setIngredientList(List<IngredientListDTO> ingredientList) {
            this.ingredientList = ingredientList;
        }

        public static class IngredientListDTO {

            private String name;
            private int type;
            /**
             * The bounds are strings, as in FreedomIngredientListBean, and are neither parsed nor
             * range-checked here.
             */
            private String min;
            private String max;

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

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public String getMax() {
                return max;
            }

            public void setMax(String max) {
                this.max = max;
            }
        }
    }
}
