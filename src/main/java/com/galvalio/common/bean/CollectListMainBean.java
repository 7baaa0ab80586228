/*
 * Holds a total count alongside a list of CollectListSubBean entries. The total is stored, not
 * derived from the list size.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CollectListMainBean implements Serializable {

    private int total;
    private List<CollectListSubBean> list;
}
