/*
 * Models a fastjson response with an int status and three counts. These are the same four
 * top-level fields as MangerResultFourBean but without its v3 section, and the accessors only read
 * and write them.
 */
package com.galvalio.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MangerResultTwoBean {

    /**
     * Any key missing from the input leaves its field at 0, so an absent count reads as zero.
     */
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "recommendCount")
    private int recommendCount;
    @JSONField(name = "minPriceCount")
    private int minPriceCount;
    @JSONField(name = "limitIngredientCount")
    private int limitIngredientCount;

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


}
