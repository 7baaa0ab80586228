/*
 * Total count plus a SupplyListSubBean list; total is not derived from the list.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SupplyListMainBean implements Serializable {

    private int total;
    private List<SupplyListSubBean> list;
}
