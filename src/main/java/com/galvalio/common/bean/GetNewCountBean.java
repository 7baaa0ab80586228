/*
 * Groups query inputs: ingredient names, a time type, district ids, ingredient objects and a
 * cursor string. All stay null until set, and Lombok generates the accessors.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GetNewCountBean implements Serializable {

    /**
     * 原料名
     */
    private List<String> nameList;
    /**
     * 时间类型
     */
    private Integer timeType;
    /**
     * 发布区域
     */
    private List<String> districtId;
    /**
     * 发布原料
     */
    private List<IngredientsBean> ingredientList;
    /**
     * 游标
     */
    private String cursor;
}
