/*
 * Serializable name with a selection flag; Lombok generates accessors and the all-arguments
 * constructor.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class IndustryBean implements Serializable {
    private String name;
    private Boolean isSelected;
}
