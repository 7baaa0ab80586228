/*
 * Holds one RankUserBean for myself and a TopBean with a total and a list of RankUserBean rows, so
 * one row type serves both places; Lombok generates the accessors.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RankingListBean implements Serializable {

    private RankUserBean myself;
    private TopBean top;

    @Data
    public static class TopBean implements Serializable {

        private int total;
        private List<RankUserBean> list;
    }

    @Data
    public static class RankUserBean implements Serializable {

        private String id;
        private String name;
        private String avatarUrl;
        private String districtName;
        private int rank;
        private int activeCount;
    }
}
