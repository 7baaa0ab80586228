/*
 * Wraps a list of Day entries, each holding only a nullable Integer day; Lombok generates all
 * accessors.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LayboratoryCalenderDatas implements Serializable {
    private List<Day> items;

    @Data
    public static class Day implements Serializable {
        private Integer day;
    }
}
