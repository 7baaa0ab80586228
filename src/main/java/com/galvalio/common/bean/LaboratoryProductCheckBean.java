/*
 * Lombok builds the accessors; both fields are wrappers, so unset values read as null.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LaboratoryProductCheckBean implements Serializable {
    private Boolean showTip;//是否显示试验商品的发布入口，显示则说明可以发布
    private Integer publishCount;//要检查的有效时间段内的试验商品数量
}
