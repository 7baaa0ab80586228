/*
 * Serializable text entry with Lombok accessors: content, enabled flag and name.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaclulateQaTextBean implements Serializable {
    public String content;
    public Boolean enable;
    public String name;
}
