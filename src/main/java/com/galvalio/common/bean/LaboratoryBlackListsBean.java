/*
 * Holds a total count plus a list of LaboratoryBlack entries. Each entry ties an id and a mobile
 * string to a nested Laboratory summary.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LaboratoryBlackListsBean implements Serializable {

    private int total;
    private List<LaboratoryBlack> list;

    @Data
    public static class LaboratoryBlack implements Serializable {

        private String id;
        private String mobile;
        private Laboratory laboratory;
    }
}
