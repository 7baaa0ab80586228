/*
 * Serializable wrapper that keeps its laboratories under a field named data; each entry has a
 * selection flag defaulting to false and contact fields.
 */
package com.galvalio.common.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LaboratoryListBean implements Serializable {

    private List<LaboratoryBean> data;

    @Data
    public static class LaboratoryBean implements Serializable {
        private Boolean isSelecte = false;
        private String avatarUrl;
        private String id;
        private String name;
        private String contacts;
        private String mobile;
        private String formattedDistrict;

        @Override
        public String toString() {
            return (!StringUtils.isEmpty(name) ? name : "")
                    + (!StringUtils.isEmpty(contacts) ? "/" + contacts : "")
                    + (!StringUtils.isEmpty(mobile) ? "/" + mobile : "")
                    + (!StringUtils.isEmpty(formattedDistrict) ? "/" + formattedDistrict : "");
        }
    }
}
