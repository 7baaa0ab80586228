/*
 * Serializable Lombok request bean carrying a laboratory's details, with generated accessors,
 * equals, hashCode and toString over every field.
 */
package com.galvalio.common.bean.request;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class AddLaboratoryBean implements Serializable {
    private String id;              // 实验室ID（可选）
    private String address;         // 实验室地址
    private String avatarUrl;       // 头像
    private String contacts;        // 联系人
    private String detail;          // 描述
    private String districtId;      // 地区
    private String mobile;          // 手机号
    private String name;            // 实验室名称
    /**
     * A boxed Boolean preset to false, so it is non-null by default but setForce can still store
     * null.
     */
    private Boolean force = false;       // 是否更新

}
