/*
 * Wraps a single describe string; Lombok's @Data generates its getter and setter.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PhyDescInfoBean implements Serializable {

    private String describe;
}
