/*
 * Aggregates a raw material count, a new-user step number, a newbie guide flag and one
 * FormulaBean. The formula nests three lists. The first holds raw materials with price and ratio
 * strings. The other two hold content entries and extra content entries: name-content pairs of
 * identical shape kept as separate classes. Every field is plain storage with no derivation, so
 * counts, prices and ratios arrive preformatted and are never checked against each other.
 */
package com.galvalio.common.bean;

import java.util.List;

public class HomeBean {

    /**
     * Stored independently of the formula's rawMaterialList, so it need not equal that list's
     * size.
     */
    private int rawMaterialCount;
    /**
     * An int step counter with no range check; how it is interpreted is left to callers.
     */
    private int newUserStep;
    private boolean newbieGuide;
    /**
     * Null until set, so callers reading the nested lists must check it first.
     */
    private FormulaBean formula;

    public int getRawMaterialCount() {
        return rawMaterialCount;
    }

    public void setRawMaterialCount(int rawMaterialCount) {
        this.rawMaterialCount = rawMaterialCount;
    }

    public int getNewUserStep() {
        return newUserStep;
    }

    public void setNewUserStep(int newUserStep) {
        this.newUserStep = newUserStep;
    }

    public boolean isNewbieGuide() {
        return newbieGuide;
    }

    public void setNewbieGuide(boolean newbieGuide) {
        this.newbieGuide = newbieGuide;
    }

    public FormulaBean getFormula() {
        return formula;
    }

    public void setFormula(FormulaBean formula) {
        this.formula = formula;
    }

    /**
     * A formula with a name, price text, a creation time and three nested lists, each of which is
     * null until set.
     */
    public static class FormulaBean {

        private String name;
        private String price;
        private String createTime;
        private List<RawMaterialListBean> rawMaterialList;
        private List<ContentListBean> contentList;
        private List<ExtraContentListBean> extraContentList;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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
         * One raw material line in the formula. Price and ratio are strings, so any sum of ratios
         * or cost total has to parse them first.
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
         * A name-content pair. ExtraContentListBean below has the same fields but is a distinct
         * type, so entries cannot move between the two lists without copying.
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

        /**
         * Same shape as ContentListBean, kept as a separate class so the extra list has its own
         * element type.
         */
        public static class ExtraContentListBean {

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
