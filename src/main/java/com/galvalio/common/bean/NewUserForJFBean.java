/*
 * Two values, a show flag and an integer point, with Lombok-generated accessors.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class NewUserForJFBean implements Serializable {

    private boolean show;
    private int point;
}
