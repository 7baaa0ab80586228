/*
 * An id with a list of ingredientListBean entries, each with a name, integer type and exact
 * BigDecimal min and max; nothing here enforces min not above max.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class SupplementIngredientMessageBean implements Serializable {

    private String id;
    private List<ingredientListBean> ingredientList;

    @Data
    public static class ingredientListBean implements Serializable {

        private String name;
        private int type;
        private BigDecimal min;
        private BigDecimal max;
    }
}
