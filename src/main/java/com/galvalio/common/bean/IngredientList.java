/*
 * A name-content pair with a boxed owner flag that defaults to false. Lombok names its getter
 * getOwner, and it can be set to null.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class IngredientList implements Serializable {

    private String name;
    private String content;
    private Boolean owner = false;
}
