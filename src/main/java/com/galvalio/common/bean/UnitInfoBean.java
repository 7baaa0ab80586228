/*
 * An id, name and two flags, select and deletable, with Lombok-generated accessors.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UnitInfoBean implements Serializable {

    private String id;
    private String name;
    private boolean select;
    private boolean deletable;
}
