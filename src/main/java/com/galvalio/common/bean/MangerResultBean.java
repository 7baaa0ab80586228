/*
 * Holds an int status and a ResultBean, which carries a total and a list of ListBean results. Each
 * ListBean has a price string, its RawMaterialListBean lines and an ingredient list. Each raw
 * material also carries its own ingredient list, so ingredients appear at two levels. Both levels
 * use the same nested IngredientListBean, a name-content pair. It is distinct from the top-level
 * com.galvalio.common.bean.IngredientListBean and lacks that class's owner flag.
 */
package com.galvalio.common.bean;

import java.util.List;

public class MangerResultBean {

    /**
     * The int status is stored without interpretation. result is a separate field and can be null
     * whatever the status is.
     */
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A stored count that is not computed from list, so it can differ from list.size().
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One result entry: a price string plus raw material and ingredient lists, both of which
         * start null.
         */
        public static class ListBean {

            private String price;
            private List<RawMaterialListBean> rawMaterialList;
            private List<IngredientListBean> ingredientList;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public List<RawMaterialListBean> getRawMaterialList() {
                return rawMaterialList;
            }

            public void setRawMaterialList(List<RawMaterialListBean> rawMaterialList) {
                this.rawMaterialList = rawMaterialList;
            }

            public List<IngredientListBean> getIngredientList() {
                return ingredientList;
            }

            public void setIngredientList(List<IngredientListBean> ingredientList) {
                this.ingredientList = ingredientList;
            }

            /**
             * A raw material line with an int id, a name, and price and ratio strings. The strings
             * are not parsed here, so any cost total or ratio sum must parse them.
             */
            public static class RawMaterialListBean {

                private int id;
                private String name;
                private String price;
                private String ratio;
                /**
                 * Resolves to the nested ListBean.IngredientListBean, the same type as the
                 * result-level list, so rows can move between the two levels without conversion.
                 */
                private List<IngredientListBean> ingredientList;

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

                public String getRatio() {
                    return ratio;
                }

                public void setRatio(String ratio) {
                    this.ratio = ratio;
                }

                public List<IngredientListBean> getIngredientList() {
                    return ingredientList;
                }

                public void setIngredientList(List<IngredientListBean> ingredientList) {
                    this.ingredientList = ingredientList;
                }
            }

            /**
             * A name-content pair shared by both ingredient lists. Inside ListBean it shadows the
             * top-level bean of the same name.
             */
            public static class IngredientListBean {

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
}
