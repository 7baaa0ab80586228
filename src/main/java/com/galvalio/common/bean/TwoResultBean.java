/*
 * Nests a paged result three levels deep: the outer bean holds one ResultBean, which holds a total
 * and a list of ListBean entries, and each entry carries raw material, ingredient and extra
 * ingredient lists. Every class in the tree is Serializable, so serializing the outer bean writes
 * the whole tree, and every element type inside it must stay Serializable. Accessors store and
 * return references directly, so lists read out are the bean's own lists. This ResultBean is a
 * nested type, distinct from the top-level ResultBean in the same package.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

public class TwoResultBean implements Serializable {

    /**
     * Null until setResult is called, so readers must handle a missing result.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Set apart from list, so nothing keeps it equal to list.size().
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

        public static class ListBean implements Serializable {

            /**
             * The entry id is a String here, unlike the int ids in several sibling beans.
             */
            private String id;
            /**
             * Price is text; no parsing or rounding happens in this class.
             */
            private String price;
            private String createTime;
            /**
             * Any int is accepted; its accessors are getTye and setTye.
             */
            private int tye;
            /**
             * An int rather than a boolean, so it can hold values beyond 0 and 1; it starts at 0.
             */
            private int unFold;
            /**
             * Each element has its own id, price, ratio, ratioPrice, check flag and
             * IngredientListBeanX list.
             */
            private List<RawMaterialListBean> rawMaterialList;
            /**
             * The element type resolves to the IngredientListBean nested below, with its
             * over-limit fields, not the one inside the top-level ResultBean.
             */
            private List<IngredientListBean> ingredientList;
            /**
             * Name and content pairs kept apart from ingredientList.
             */
            private List<ExtraIngredientListBean> extraIngredientList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public int getTye() {
                return tye;
            }

            public void setTye(int tye) {
                this.tye = tye;
            }

            public int getUnFold() {
                return unFold;
            }

            public void setUnFold(int unFold) {
                this.unFold = unFold;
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

            public List<ExtraIngredientListBean> getExtraIngredientList() {
                return extraIngredientList;
            }

            public void setExtraIngredientList(List<ExtraIngredientListBean> extraIngredientList) {
                this.extraIngredientList = extraIngredientList;
            }

            /**
             * Raw material row; ratio and ratioPrice are separate strings, so ratioPrice is never
             * computed from price and ratio here.
             */
            public static class RawMaterialListBean implements Serializable {

                private String id;
                private String name;
                private String price;
                private String ratio;
                private String ratioPrice;
                /**
                 * Starts false; changing it through setCheck affects only this row.
                 */
                private boolean check;
                /**
                 * Holds IngredientListBeanX elements, a different class from
                 * ListBean.IngredientListBean, which adds over-limit fields.
                 */
                private List<IngredientListBeanX> ingredientList;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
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

                public String getRatioPrice() {
                    return ratioPrice;
                }

                public void setRatioPrice(String ratioPrice) {
                    this.ratioPrice = ratioPrice;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public List<IngredientListBeanX> getIngredientList() {
                    return ingredientList;
                }

                public void setIngredientList(List<IngredientListBeanX> ingredientList) {
                    this.ingredientList = ingredientList;
                }

                /**
                 * Plain name and content pair for one raw material's ingredients.
                 */
                public static class IngredientListBeanX implements Serializable {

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

            /**
             * Per-entry ingredient with content plus three over-limit values, an int overLimit, a
             * string overLimitCount and a boolean outOfRange, each set independently so they can
             * disagree.
             */
            public static class IngredientListBean implements Serializable {

                private String name;
                private String content;
                /**
                 * Int, not boolean, so it is 0 until set and accepts any value.
                 */
                private int overLimit;
                /**
                 * Kept as text, so it is not parsed or compared with content here.
                 */
                private String overLimitCount;
                /**
                 * Not derived from overLimit or overLimitCount; callers must set it themselves.
                 */
                private boolean outOfRange;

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

                public int getOverLimit() {
                    return overLimit;
                }

                public void setOverLimit(int overLimit) {
                    this.overLimit = overLimit;
                }

                public String getOverLimitCount() {
                    return overLimitCount;
                }

                public void setOverLimitCount(String overLimitCount) {
                    this.overLimitCount = overLimitCount;
                }

                public boolean isOutOfRange() {
                    return outOfRange;
                }

                public void setOutOfRange(boolean outOfRange) {
                    this.outOfRange = outOfRange;
                }
            }

            /**
             * Name and content pair with no over-limit fields, held in extraIngredientList.
             */
            public static class ExtraIngredientListBean implements Serializable {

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
