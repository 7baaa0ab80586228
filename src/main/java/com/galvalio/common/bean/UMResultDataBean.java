/*
 * Holds six result fields from a call, and Lombok generates accessors, equals, hashCode and
 * toString over all of them.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class UMResultDataBean implements Serializable {
    private String carrierFailedResultData;
    private String code;
    private String msg;
    private int requestCode;
    private String requestId;
    private String vendorName;
}
