/*
 * Serializable list of laboratories with a total that defaults to 0; each laboratory carries
 * selection and existence flags, both false by default, plus contact fields.
 */
package com.galvalio.common.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LaboratoryListApplyBean implements Serializable {

    private List<LaboratoryBean> list;
    private Integer total = 0;


    @Data
    public static class LaboratoryBean implements Serializable {

        private Boolean isSelecte = false;

        private Boolean exist = false;
        private String avatarUrl;
        private String id;
        private String name;
        private String contacts;
        private String mobile;
        private String formattedDistrict;

        /**
         * Joins the non-empty parts with "/": name "A", contacts empty and mobile "123" give
         * "A/123", while an empty name with contacts "B" starts with "/B".
         */
        @Override
        public String toString() {
            return (!StringUtils.isEmpty(name) ? name : "")
                    + (!StringUtils.isEmpty(contacts) ? "/" + contacts : "")
                    + (!StringUtils.isEmpty(mobile) ? "/" + mobile : "")
                    + (!StringUtils.isEmpty(formattedDistrict) ? "/" + formattedDistrict : "");
        }
    }
}
