/*
 * Two int result fields, with accessors, equals and hashCode generated by Lombok's @Data.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddIntegralSucceedBean implements Serializable {

    private int status;
    private int resultPoint;
}
