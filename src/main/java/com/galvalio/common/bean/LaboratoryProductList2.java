/*
 * Bundles one LaboratoryProductList, a LaboratoryProduct list, a string list and an int under the
 * single-letter names a to d.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LaboratoryProductList2 implements Serializable {

    private LaboratoryProductList a;
    private List<LaboratoryProduct> b;
    private List<String> c;
    private int d;
}
