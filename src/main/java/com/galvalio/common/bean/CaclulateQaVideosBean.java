/*
 * Serializable video entry with Lombok accessors: id, video URL, two first-screen image URLs and a
 * title.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaclulateQaVideosBean implements Serializable {
    public String id;
    public String videoUrl;
    public String firstScreenUrl2;
    public String firstScreenUrl;
    public String title;
}
