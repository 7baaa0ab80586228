/*
 * Holds a list of cooperating laboratory entries together with a separate Integer total. Lombok's
 * @Data generates getters, setters, equals, hashCode and toString for both the outer class and the
 * nested entry class.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CooperativeLaboratoryListBean implements Serializable {

    /**
     * No list is created by default, so this stays null until it is set and callers must check it
     * before iterating.
     */
    private List<CooperativeLaboratoryBean> list;
    /**
     * Kept apart from list and never derived from it, so its value need not match list.size().
     */
    private Integer total;

    /**
     * The nested class is static, so entries can be built without an outer instance. With the
     * no-arg constructor the three Boolean flags start as host=false, operation=true and
     * editable=false until a setter replaces them.
     */
    @Data
    public static class CooperativeLaboratoryBean implements Serializable {

        /**
         * 申请状态
         */
        private Integer approveStatus;
        /**
         * 实验室头像地址
         */
        private String avatarUrl;
        /**
         * 地址
         */
        private String districtName;
        /**
         * 实验室ID
         */
        private String id;
        /**
         * 实验室等级
         */
        private Integer level;
        /**
         * 该实验室上传的产品总数
         */
        private Integer productCount;
        /**
         * 实验室名称
         */
        private String name;
        /**
         * 联系人
         */
        private String contacts;
        /**
         * 联系电话
         */
        private String mobile;
        /**
         * 地区ID
         */
        private String districtId;
        /**
         * 详细地址
         */
        private String detail;
        /**
         * 地址
         */
        private String address;

        /**
         * 申请未通过的原因
         */
        private String rejectMessage;
        /**
         * 省市区
         */
        private String formattedDistrict;

        /**
         * 是否主体
         */
        private Boolean host=false;

        /**
         * 数据是否可操作
         */
        private Boolean operation=true;

        /**
         * 数据是否可编辑
         */
        private Boolean editable=false;


    }
}
