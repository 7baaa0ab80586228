/*
 * Serializable ingredient entry holding an id, a name and optional bounds kept as strings, which
 * toString renders as a single label.
 */
package com.galvalio.common.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 展示适用成分的信息
 */
@Data
@NoArgsConstructor
public class IngredientsBean implements Serializable {
    private int id;//成分id
    private String name;//成分名称
    private String max;//最大值
    private String min;//最小值
    private Boolean isCanDel = false;//是否可删除
    private Boolean repetition = false;//是否有重复  默认 false 无重复 true 有重复

    public IngredientsBean(int id, String name, String max, String min, boolean isCanDel) {
        this.id = id;
        this.name = name;
        this.max = max;
        this.min = min;
        this.isCanDel = isCanDel;
    }

    /**
     * @param isCanDel 是否可删除
     * @param id       成分id
     */
    public IngredientsBean( boolean isCanDel,int id) {
        this.isCanDel = isCanDel;
        this.id = id;
    }

    @Override
    public String toString() {
        if (!TextUtils.isEmpty(max) && !TextUtils.isEmpty(min)) {
            // This compares strings, so min "1" and max "1.0" fall through to the numeric
            // comparison and print as "name:1-1.0".
            if (max.equals(min)) {
                return name + ":" + min;
            }
            // max1 holds min and min1 holds max, so min "5" and max "2" give "name:2-5"; a
            // non-numeric bound makes the BigDecimal constructor throw NumberFormatException.
            BigDecimal max1 = new BigDecimal(min);
            BigDecimal min1 = new BigDecimal(max);
            // 最小值大于最大值时按从小到大输出
            if (max1.compareTo(min1)>0) {
                return name+":"+max+"-"+min;
            }
            return name+":"+min+"-"+max;

        } else if (!TextUtils.isEmpty(min)) {
            return name + "≥" + min;
        } else if (!TextUtils.isEmpty(max)) {
            return name + "≤" + max;
        } else {
            return name + "(成分)";
        }
    }
}
