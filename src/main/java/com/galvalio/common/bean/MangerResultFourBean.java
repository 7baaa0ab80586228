/*
 * Models a fastjson response with a status code, three top-level counts and a nested v3 section
 * whose count object is keyed by the strings "0" through "5". Parsing fills V3Bean, then
 * CountBean, then one of six per-key beans, each holding its own minPriceCount and
 * limitIngredientCount. The per-key counts sit beside top-level counts of the same names, and
 * nothing here sums or compares them. A missing key leaves an int at 0 and an object at null, so
 * callers walk getV3().getCount().get$N() with null checks.
 */
package com.galvalio.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MangerResultFourBean {

    /**
     * Stored as received; the class gives no meaning to particular values and does no validation.
     */
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "recommendCount")
    private int recommendCount;
    @JSONField(name = "minPriceCount")
    private int minPriceCount;
    @JSONField(name = "limitIngredientCount")
    private int limitIngredientCount;
    /**
     * Null when the response has no v3 key, in which case every per-key count is unreachable
     * rather than zero.
     */
    @JSONField(name = "v3")
    private V3Bean v3;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public int getMinPriceCount() {
        return minPriceCount;
    }

    public void setMinPriceCount(int minPriceCount) {
        this.minPriceCount = minPriceCount;
    }

    public int getLimitIngredientCount() {
        return limitIngredientCount;
    }

    public void setLimitIngredientCount(int limitIngredientCount) {
        this.limitIngredientCount = limitIngredientCount;
    }

    public V3Bean getV3() {
        return v3;
    }

    public void setV3(V3Bean v3) {
        this.v3 = v3;
    }

    /**
     * Static nested type so fastjson can create it on its own; its only field wraps the count
     * object.
     */
    public static class V3Bean {

        /**
         * Holds the object under key "count"; null if that key is absent, so the per-key beans
         * below it are unreachable too.
         */
        @JSONField(name = "count")
        private CountBean count;

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public static class CountBean {
            /**
             * Example: parsing {"v3":{"count":{"2":{"minPriceCount":4}}}} makes
             * get$2().getMinPriceCount() return 4 and get$2().getLimitIngredientCount() return 0,
             * while get$0() returns null.
             */
            @JSONField(name = "0")
            private _$0Bean $0;
            @JSONField(name = "1")
            private _$1Bean $1;
            @JSONField(name = "2")
            private _$2Bean $2;
            @JSONField(name = "3")
            private _$3Bean $3;
            @JSONField(name = "4")
            private _$4Bean $4;
            @JSONField(name = "5")
            private _$5Bean $5;

            /**
             * Accessors follow the $N field names, so key "0" is reached through get$0 and set$0.
             */
            public _$0Bean get$0() {
                return $0;
            }

            public void set$0(_$0Bean $0) {
                this.$0 = $0;
            }

            public _$1Bean get$1() {
                return $1;
            }

            public void set$1(_$1Bean $1) {
                this.$1 = $1;
            }

            public _$2Bean get$2() {
                return $2;
            }

            public void set$2(_$2Bean $2) {
                this.$2 = $2;
            }

            public _$3Bean get$3() {
                return $3;
            }

            public void set$3(_$3Bean $3) {
                this.$3 = $3;
            }

            public _$4Bean get$4() {
                return $4;
            }

            public void set$4(_$4Bean $4) {
                this.$4 = $4;
            }

            public _$5Bean get$5() {
                return $5;
            }

            public void set$5(_$5Bean $5) {
                this.$5 = $5;
            }

            /**
             * The six _$NBean classes have identical fields but are distinct types, so a _$0Bean
             * cannot be assigned to the $1 field. A change to one shape must be repeated in all
             * six.
             */
            public static class _$0Bean {

                /**
                 * Defaults to 0 when the key is absent, which a caller cannot tell apart from a
                 * sent 0.
                 */
                @JSONField(name = "minPriceCount")
                private int minPriceCount;
                @JSONField(name = "limitIngredientCount")
                private int limitIngredientCount;

                public int getMinPriceCount() {
                    return minPriceCount;
                }

                public void setMinPriceCount(int minPriceCount) {
                    this.minPriceCount = minPriceCount;
                }

                public int getLimitIngredientCount() {
                    return limitIngredientCount;
                }

                public void setLimitIngredientCount(int limitIngredientCount) {
                    this.limitIngredientCount = limitIngredientCount;
                }
            }

            /**
             * Same two counts as _$0Bean, bound under key "1".
             */
            public static class _$1Bean {

                @JSONField(name = "minPriceCount")
                private int minPriceCount;
                @JSONField(name = "limitIngredientCount")
                private int limitIngredientCount;

                public int getMinPriceCount() {
                    return minPriceCount;
                }

                public void setMinPriceCount(int minPriceCount) {
                    this.minPriceCount = minPriceCount;
                }

                public int getLimitIngredientCount() {
                    return limitIngredientCount;
                }

                public void setLimitIngredientCount(int limitIngredientCount) {
                    this.limitIngredientCount = limitIngredientCount;
                }
            }

            /**
             * Same two counts as _$0Bean, bound under key "2".
             */
            public static class _$2Bean {

                @JSONField(name = "minPriceCount")
                private int minPriceCount;
                @JSONField(name = "limitIngredientCount")
                private int limitIngredientCount;

                public int getMinPriceCount() {
                    return minPriceCount;
                }

                public void setMinPriceCount(int minPriceCount) {
                    this.minPriceCount = minPriceCount;
                }

                public int getLimitIngredientCount() {
                    return limitIngredientCount;
                }

                public void setLimitIngredientCount(int limitIngredientCount) {
                    this.limitIngredientCount = limitIngredientCount;
                }
            }

            /**
             * Same two counts as _$0Bean, bound under key "3".
             */
            public static class _$3Bean {

                @JSONField(name = "minPriceCount")
                private int minPriceCount;
                @JSONField(name = "limitIngredientCount")
                private int limitIngredientCount;

                public int getMinPriceCount() {
                    return minPriceCount;
                }

                public void setMinPriceCount(int minPriceCount) {
                    this.minPriceCount = minPriceCount;
                }

                public int getLimitIngredientCount() {
                    return limitIngredientCount;
                }

                public void setLimitIngredientCount(int limitIngredientCount) {
                    this.limitIngredientCount = limitIngredientCount;
                }
            }

            /**
             * Same two counts as _$0Bean, bound under key "4".
             */
            public static class _$4Bean {

                @JSONField(name = "minPriceCount")
                private int minPriceCount;
                @JSONField(name = "limitIngredientCount")
                private int limitIngredientCount;

                public int getMinPriceCount() {
                    return minPriceCount;
                }

                public void setMinPriceCount(int minPriceCount) {
                    this.minPriceCount = minPriceCount;
                }

                public int getLimitIngredientCount() {
                    return limitIngredientCount;
                }

                public void setLimitIngredientCount(int limitIngredientCount) {
                    this.limitIngredientCount = limitIngredientCount;
                }
            }

            /**
             * Same two counts as _$0Bean, bound under key "5".
             */
            public static class _$5Bean {

                @JSONField(name = "minPriceCount")
                private int minPriceCount;
                @JSONField(name = "limitIngredientCount")
                private int limitIngredientCount;

                public int getMinPriceCount() {
                    return minPriceCount;
                }

                public void setMinPriceCount(int minPriceCount) {
                    this.minPriceCount = minPriceCount;
                }

                public int getLimitIngredientCount() {
                    return limitIngredientCount;
                }

                public void setLimitIngredientCount(int limitIngredientCount) {
                    this.limitIngredientCount = limitIngredientCount;
                }
            }
        }
    }
}
