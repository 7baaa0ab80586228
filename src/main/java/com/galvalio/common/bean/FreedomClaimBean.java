/*
 * Wraps a list of ingredient entries. When the list is read with a row width, it is padded in
 * place with empty entries so its size divides evenly into rows.
 */
package com.galvalio.common.bean;

import java.util.List;

public class FreedomClaimBean {

    private List<FreedomIngredientListBean> ingredientList;

    /**
     * Pads the stored list itself, so a later call with the same row adds nothing. A row of 0
     * skips padding. For any other row, the list must be non-null and accept add().
     */
    public List<FreedomIngredientListBean> getIngredientList(int row) {
        if (row != 0) {
            if (ingredientList.size() % row == 0) {
                return ingredientList;
            }
            // With 7 entries and row 3, 7 % 3 = 1, so padding is 2 and the list grows to 9.
            int padding = row - (ingredientList.size() % row);
            for (int i = 0; i < padding; i++) {
                FreedomIngredientListBean bean = new FreedomIngredientListBean();
                ingredientList.add(bean);
            }
        }
        return ingredientList;
    }

    public void setIngredientList(List<FreedomIngredientListBean> ingredientList) {
        this.ingredientList = ingredientList;
    }

    @Override
    public String toString() {
        return "FreedomClaimBean{" +
                "ingredientList=" + ingredientList +
                '}';
    }
}
