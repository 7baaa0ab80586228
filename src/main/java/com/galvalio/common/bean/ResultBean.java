/*
 * Declares a static nested IngredientListBean type inside ResultBean.
 */
package com.galvalio.common.bean;

public class ResultBean {

    public static class IngredientListBean {
    }
}
