/*
 * Carries a live guide item's text, media URLs, counts and flags; Lombok generates accessors, and
 * every counter and flag is a wrapper that reads null until set.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LiveGuideResponse implements Serializable {
    private String title;
    private String detail;
    private String firstScreenUrl;
    private String firstScreenUrl2;
    private String id;
    private String videoUrl;
    private Integer viewCount;
    private Integer favoriteCount;
    private Integer commentCount;
    private Boolean favoriteMe;
    private Boolean important;
}
