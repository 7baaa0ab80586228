/*
 * Has the same shape as ChemistryInfoBean but with an owner flag in place of units. It holds an
 * id, a name, a type, a BigDecimal min and max, and three boolean flags, with Lombok accessors.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class ElementBean implements Serializable {

    private int id;
    private String name;
    private int type;
    private BigDecimal min;
    private BigDecimal max;
    private boolean owner;
    private boolean repetition;
    private boolean frameRepetition;
}
