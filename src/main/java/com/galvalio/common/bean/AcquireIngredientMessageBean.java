/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for both classes. list
 * holds this package's IngredientListBean.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class AcquireIngredientMessageBean implements Serializable {

    private List<IngredientListBean> list;
    private List<ownBean> own;

    @Data
    public static class ownBean implements Serializable {

        private String name;
        private int type;
        private BigDecimal max;
        private BigDecimal min;
        /**
         * Because this is a Boolean, Lombok names the getter getOwner rather than isOwner, and the
         * value may be null.
         */
        private Boolean owner;
    }
}
