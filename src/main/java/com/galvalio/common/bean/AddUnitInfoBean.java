/*
 * Carries one String id, with accessors generated by Lombok's @Data.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddUnitInfoBean implements Serializable {

    private String id;
}
