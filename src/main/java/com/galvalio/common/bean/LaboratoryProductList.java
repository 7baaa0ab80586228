/*
 * Pairs a product list with a separately stored total, built by Lombok's (list, total)
 * constructor.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class LaboratoryProductList implements Serializable {
    private List<LaboratoryProduct> list;
    private int total;
}
