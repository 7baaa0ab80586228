/*
 * Holds a list of formulas and a total. Each ListBean row has its own claim, raw materials and two
 * content lists. Every class declared here implements Serializable, so a whole row graph can go
 * through Java serialization, provided the StorageBean type from YuanListBean is serializable too.
 * No logic lives here: getters return the stored reference, and setters replace it.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

public class AllFormulaListBean implements Serializable {

    /**
     * total is set independently of list, so it need not equal list.size().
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
     * A static nested class, referenced from outside as AllFormulaListBean.ListBean.
     */
    public static class ListBean implements Serializable {

        private int id;
        private String name;
        /**
         * price and content are raw strings. Any arithmetic on price needs parsing, which fails on
         * null or non-numeric text.
         */
        private String price;
        private String content;
        private String createTime;
        /**
         * Stored as given, and nothing here formats it.
         */
        private String sharerMobile;
        private int source;
        /**
         * unFold is an int, not a boolean, so it can hold more than two values.
         */
        private int unFold;
        /**
         * A primitive boolean, so an unset value reads as false.
         */
        private boolean custom;
        /**
         * May be null, in which case getClaim().getIngredientList() throws NullPointerException.
         */
        private ClaimBean claim;
        /**
         * The three lists are null if never set. Getters return the stored list itself, so a
         * change made through a returned list changes this bean.
         */
        private List<RawMaterialListBean> rawMaterialList;
        private List<ContentListBean> contentList;
        private List<ExtraContentListBean> extraContentList;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public int getUnFold() {
            return unFold;
        }

        public void setUnFold(int unFold) {
            this.unFold = unFold;
        }

        public boolean isCustom() {
            return custom;
        }

        public void setCustom(boolean custom) {
            this.custom = custom;
        }

        public ClaimBean getClaim() {
            return claim;
        }

        public void setClaim(ClaimBean claim) {
            this.claim = claim;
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

        public List<ExtraContentListBean> getExtraContentList() {
            return extraContentList;
        }

        public void setExtraContentList(List<ExtraContentListBean> extraContentList) {
            this.extraContentList = extraContentList;
        }

        /**
         * Wraps only the claim's ingredient list.
         */
        public static class ClaimBean implements Serializable {

            private List<IngredientListBean> ingredientList;

            public List<IngredientListBean> getIngredientList() {
                return ingredientList;
            }

            public void setIngredientList(List<IngredientListBean> ingredientList) {
                this.ingredientList = ingredientList;
            }

            /**
             * min and max are Strings here, while AcquireIngredientMessageBean.ownBean holds them
             * as BigDecimal, so comparing the two needs a conversion.
             */
            public static class IngredientListBean implements Serializable {

                private String name;
                private int type;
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

        /**
         * ContentListBean and ExtraContentListBean have the same three fields but are separate
         * types, so a list of one cannot be assigned to a field of the other.
         */
        public static class ContentListBean implements Serializable {

            private String name;
            private String content;
            /**
             * outOfRange is stored as given, and nothing here compares content against any range.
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

            public boolean isOutOfRange() {
                return outOfRange;
            }

            public void setOutOfRange(boolean outOfRange) {
                this.outOfRange = outOfRange;
            }
        }

        /**
         * Same shape as ContentListBean, but a change to one class is not picked up by the other.
         */
        public static class ExtraContentListBean implements Serializable {

            private String name;
            private String content;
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

            public boolean isOutOfRange() {
                return outOfRange;
            }

            public void setOutOfRange(boolean outOfRange) {
                this.outOfRange = outOfRange;
            }
        }

        /**
         * Not the same type as AcceptDetailBean.RawMaterialListBean, although both share the
         * simple name, so imports must pick the right one.
         */
        public static class RawMaterialListBean implements Serializable {

            private int id;
            private String name;
            private String price;
            /**
             * ratio and ratioPrice are separate strings. ratioPrice is not computed from ratio and
             * price here, so whoever sets them must keep them consistent.
             */
            private String ratio;
            private String ratioPrice;
            /**
             * select and check are two independent primitive flags, both false by default.
             */
            private boolean select;
            private boolean check;
            /**
             * changeTime is kept as raw, unparsed text.
             */
            private String changeTime;
            /**
             * These four flags are Boolean, so each can be null as well as true or false. Unboxing
             * a null one, as in if (row.getChanged()), throws NullPointerException, so test with
             * Boolean.TRUE.equals(...) instead.
             */
            private Boolean changed;
            private Boolean deleted;
            private Boolean nameChanged;
            private Boolean priceChanged;
            /**
             * Reuses the nested StorageBean type from YuanListBean instead of declaring one here,
             * so a change to that class changes this field's shape.
             */
            private YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.StorageBean storage;
            /**
             * Holds IngredientListBeanX, not ClaimBean.IngredientListBean. The two have different
             * fields: content and changed in one, type, min and max in the other.
             */
            private List<IngredientListBeanX> ingredientList;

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

            public String getRatioPrice() {
                return ratioPrice;
            }

            public void setRatioPrice(String ratioPrice) {
                this.ratioPrice = ratioPrice;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getChangeTime() {
                return changeTime;
            }

            public void setChangeTime(String changeTime) {
                this.changeTime = changeTime;
            }

            /**
             * Returns the wrapper as stored, which is null if it was never set or was set to null.
             */
            public Boolean getChanged() {
                return changed;
            }

            public void setChanged(Boolean changed) {
                this.changed = changed;
            }

            public Boolean getDeleted() {
                return deleted;
            }

            public void setDeleted(Boolean deleted) {
                this.deleted = deleted;
            }

            public Boolean getNameChanged() {
                return nameChanged;
            }

            public void setNameChanged(Boolean nameChanged) {
                this.nameChanged = nameChanged;
            }

            public Boolean getPriceChanged() {
                return priceChanged;
            }

            public void setPriceChanged(Boolean priceChanged) {
                this.priceChanged = priceChanged;
            }

            public YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.StorageBean getStorage() {
                return storage;
            }

            public void setStorage(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.StorageBean storage) {
                this.storage = storage;
            }

            public List<IngredientListBeanX> getIngredientList() {
                return ingredientList;
            }

            public void setIngredientList(List<IngredientListBeanX> ingredientList) {
                this.ingredientList = ingredientList;
            }

            /**
             * A static nested ingredient row whose changed flag is also a nullable Boolean.
             */
            public static class IngredientListBeanX implements Serializable {

                private String name;
                private String content;
                private Boolean changed;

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

                public Boolean getChanged() {
                    return changed;
                }

                public void setChanged(Boolean changed) {
                    this.changed = changed;
                }
            }
        }
    }
}
