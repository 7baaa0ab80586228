/*
 * Carries a total and a list of listBean rows, each with a name, avatar URL, unlock time and last
 * flag; Lombok's @Data supplies the accessors.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MyAssayUnlockedUserBean implements Serializable {

    private int total;
    private List<listBean> list;

    @Data
    public static class listBean implements Serializable {

        private String name;
        private String avatarUrl;
        private String unlockTime;
        private boolean last;
    }
}
