/*
 * A total plus a list of listBean entries, each holding text fields, an IngredientListBean list
 * and an unlockUserList of strings; Lombok's @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MyAssayDataBean implements Serializable {

    private int total;
    private List<listBean> list;

    @Data
    public static class listBean implements Serializable {

        private String id;
        private String name;
        private String mobile;
        private String districtName;
        private String formattedPrice;
        private String formattedAmount;
        private String formattedAssayMethodName;
        private String publishTime;
        private List<IngredientListBean> ingredientList;
        private List<String> unlockUserList;
        /**
         * Lombok names this boolean's getter isLast().
         */
        private boolean last;
    }
}
