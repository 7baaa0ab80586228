/*
 * Describes one raw material with its id, its name and price as text, a seek bar position with a
 * companion string, and the FreedomIngredientListBean rows it contains. All fields are plain
 * mutable storage with no checks, and each starts null or 0 until a setter runs.
 */
package com.galvalio.common.bean;

import java.util.List;

public class FreedomRawMaterialListBean {

    private String id;
    private String name;
    private String price;
    /**
     * An int position that is stored on its own. seekBar_value_p is a separate string that is not
     * derived from it, so code that changes one must update the other.
     */
    private int seekBar_value;
    private String seekBar_value_p;
    /**
     * Stored by reference with no copy, so edits made to the list after setIngredientList show
     * through getIngredientList.
     */
    private List<FreedomIngredientListBean> ingredientList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSeekBar_value() {
        return seekBar_value;
    }

    public void setSeekBar_value(int seekBar_value) {
        this.seekBar_value = seekBar_value;
    }

    public String getSeekBar_value_p() {
        return seekBar_value_p;
    }

    public void setSeekBar_value_p(String seekBar_value_p) {
        this.seekBar_value_p = seekBar_value_p;
    }

    public List<FreedomIngredientListBean> getIngredientList() {
        return ingredientList;
    }

    public void setIngredientList(List<FreedomIngredientListBean> ingredientList) {
        this.ingredientList = ingredientList;
    }
}
