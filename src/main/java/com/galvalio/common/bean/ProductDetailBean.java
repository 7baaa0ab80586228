/*
 * Holds a name and an inventory value, both as strings, through plain getters and setters with no
 * checks, so either stays null until set.
 */
package com.galvalio.common.bean;

public class ProductDetailBean {

    private String name;
    private String inventory;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }
}
