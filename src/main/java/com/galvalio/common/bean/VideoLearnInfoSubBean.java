/*
 * Serializable Lombok data holder for one video entry (counts, URLs, titles and flags), with
 * generated accessors, equals, hashCode and toString over every field.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class VideoLearnInfoSubBean implements Serializable {
    private int commentCount;           //评论数
    private int favoriteCount;          //点赞数
    private String firstScreenUrl;      //封面图片Url
    private String id;                  //id
    private String subtitle;            //副标题
    private String title;               //标题
    private String videoDuration;       //时长
    private String videoUrl;            //播放源
    /**
     * Unlike the int counters, this is a boxed Integer, so it stays null until set.
     */
    private Integer viewCount;          //播放数
    private boolean favoriteMe;         //是否点赞
    private boolean important;          //是否重要

    /**
     * Starts at 0 and counts in equals and hashCode.
     */
    private int parentPsition = 0;      //  item所在的index
}
