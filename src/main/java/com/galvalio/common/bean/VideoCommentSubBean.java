/*
 * Comment entry linking to a target and to child entries of the same type.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class VideoCommentSubBean implements Serializable {

    private String id;
    private String content;
    private String createTime;
    private String ipAddress;
    private UserBean user;
    /**
     * Lombok's equals, hashCode and toString follow target and children, so a chain that loops
     * back would recurse without end.
     */
    private VideoCommentSubBean target;
    private List<VideoCommentSubBean> children;
    private int childrenCount;
    private boolean mine;
    private boolean lastOne;

    @Data
    public static class UserBean implements Serializable {

        private String name;
        private String avatarUrl;
    }
}
