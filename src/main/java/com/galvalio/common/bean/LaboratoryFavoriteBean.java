/*
 * Holds a total and a list of LaboratoryProductFavorite entries. Each entry has its own id and a
 * productId, a name, three preformatted display strings, create and unlock time strings, and its
 * IngredientList rows. The total is stored separately and is not derived from the list size.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LaboratoryFavoriteBean implements Serializable {

    private int total;
    private List<LaboratoryProductFavorite> list;

    @Data
    public static class LaboratoryProductFavorite implements Serializable {

        private String id;
        private String productId;
        private String name;
        private String formattedPrice;
        private String formattedAmount;
        private String formattedAssayMethodName;
        private String createTime;
        private String unlockTime;
        private List<IngredientList> ingredientList;
    }
}
