/*
 * Models grouped raw materials as a three-level tree: the root holds groups, each group holds
 * materials, and each material carries prices, ratio fields, flags, an optional master ingredient,
 * an optional storage record and its own ingredient list. Every class in the tree implements
 * Serializable, so the whole structure can go through Java serialization as long as each list
 * assigned to it is itself serializable. No serialVersionUID is declared, so the runtime derives
 * one from each class's structure, and adding or removing a field makes earlier serialized copies
 * unreadable. Setters store references as given and getters return them unchanged, so callers
 * share the same lists.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

public class YuanListBean implements Serializable {

    /**
     * Null until set, so callers iterating it must allow for that.
     */
    private List<RawMaterialCollectionBean> rawMaterialCollection;

    public List<RawMaterialCollectionBean> getRawMaterialCollection() {
        return rawMaterialCollection;
    }

    /**
     * Replaces the whole group list with the caller's reference.
     */
    public void setRawMaterialCollection(List<RawMaterialCollectionBean> rawMaterialCollection) {
        this.rawMaterialCollection = rawMaterialCollection;
    }

    /**
     * A named group of materials. type is an integer code whose meaning this class does not
     * define.
     */
    public static class RawMaterialCollectionBean implements Serializable {

        private String groupName;
        private int type;
        private List<RawMaterialListBean> rawMaterialList;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the stored list, or null until set, not a copy.
         */
        public List<RawMaterialListBean> getRawMaterialList() {
            return rawMaterialList;
        }

        public void setRawMaterialList(List<RawMaterialListBean> rawMaterialList) {
            this.rawMaterialList = rawMaterialList;
        }

        /**
         * One material. Prices, matching and ratio values are kept as strings, so any arithmetic
         * on them needs parsing first and must handle null or non-numeric text.
         */
        public static class RawMaterialListBean implements Serializable {

            /**
             * Plain int id, 0 on a new object until set.
             */
            private int id;
            private String name;
            private String price;
            private String pricetwo;
            private String matching;
            private String ratio;
            private String ratioPrice;
            private String createTime;
            /**
             * Defaults to false, while check starts as true, so a fresh material is unselected yet
             * checked.
             */
            private boolean select;
            /** A material picked for a calculation takes part until it is unchecked in the list. */
            private boolean check = true;
            private boolean top;
            private String changeTime;
            /**
             * The change and delete flags use Boolean rather than boolean, so they can be null as
             * well as true or false. Unboxing a null one, as in if (getDeleted()), throws
             * NullPointerException.
             */
            private Boolean changed;
            private Boolean deleted;
            private Boolean nameChanged;
            private Boolean priceChanged;
            /**
             * masterIngredient and the entries of ingredientList use the same IngredientListBean
             * type as StorageBean's list.
             */
            private IngredientListBean masterIngredient;
            /**
             * Null unless set. StorageBean holds its own name, price, change time and change
             * flags, so setting the material's fields leaves the storage copies untouched.
             */
            private StorageBean storage;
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

            /**
             * Kept as a String, so equals compares text: "5" and "5.0" are unequal.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPricetwo() {
                return pricetwo;
            }

            public void setPricetwo(String pricetwo) {
                this.pricetwo = pricetwo;
            }

            public String getMatching() {
                return matching;
            }

            public void setMatching(String matching) {
                this.matching = matching;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public boolean isTop() {
                return top;
            }

            public void setTop(boolean top) {
                this.top = top;
            }

            public String getChangeTime() {
                return changeTime;
            }

            public void setChangeTime(String changeTime) {
                this.changeTime = changeTime;
            }

            /**
             * Boolean.TRUE.equals(getChanged()) treats null as false without unboxing.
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

            public IngredientListBean getMasterIngredient() {
                return masterIngredient;
            }

            public void setMasterIngredient(IngredientListBean masterIngredient) {
                this.masterIngredient = masterIngredient;
            }

            public StorageBean getStorage() {
                return storage;
            }

            public void setStorage(StorageBean storage) {
                this.storage = storage;
            }

            /**
             * Returns the stored list itself, not a copy, so adding to it changes this material's
             * ingredients directly.
             */
            public List<IngredientListBean> getIngredientList() {
                return ingredientList;
            }

            public void setIngredientList(List<IngredientListBean> ingredientList) {
                this.ingredientList = ingredientList;
            }

            /**
             * One ingredient line. content and overLimitCount are text, overLimit is an int code,
             * and changed is a nullable Boolean.
             */
            public static class IngredientListBean implements Serializable {

                private String name;
                private String content;
                private Boolean changed;
                private int overLimit;
                private String overLimitCount;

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
            }

            /**
             * A parallel record with its own name, price, change time, change flags and ingredient
             * list, kept apart from the enclosing material's fields of the same names.
             */
            public static class StorageBean implements Serializable {

                private String name;
                private String price;
                private String changeTime;
                private Boolean nameChanged;
                private Boolean priceChanged;
                /**
                 * This list can hold the same IngredientListBean objects as the material's list if
                 * a caller assigns them, because nothing here copies entries.
                 */
                private List<IngredientListBean> ingredientList;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Like the material's price, this is text and is never converted here.
                 */
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getChangeTime() {
                    return changeTime;
                }

                public void setChangeTime(String changeTime) {
                    this.changeTime = changeTime;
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

                public List<IngredientListBean> getIngredientList() {
                    return ingredientList;
                }

                public void setIngredientList(List<IngredientListBean> ingredientList) {
                    this.ingredientList = ingredientList;
                }
            }
        }
    }
}
