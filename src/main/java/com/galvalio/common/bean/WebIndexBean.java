/*
 * Holds three fastjson-mapped int counts, rawMaterialCount, formulaCount and produceCount, each
 * read from the key of the same name. A missing key leaves that count at 0, and the class does no
 * validation or arithmetic.
 */
package com.galvalio.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class WebIndexBean {

    @JSONField(name = "rawMaterialCount")
    private int rawMaterialCount;
    @JSONField(name = "formulaCount")
    private int formulaCount;
    @JSONField(name = "produceCount")
    private int produceCount;

    public int getRawMaterialCount() {
        return rawMaterialCount;
    }

    public void setRawMaterialCount(int rawMaterialCount) {
        this.rawMaterialCount = rawMaterialCount;
    }

    public int getFormulaCount() {
        return formulaCount;
    }

    public void setFormulaCount(int formulaCount) {
        this.formulaCount = formulaCount;
    }

    public int getProduceCount() {
        return produceCount;
    }

    public void setProduceCount(int produceCount) {
        this.produceCount = produceCount;
    }
}
