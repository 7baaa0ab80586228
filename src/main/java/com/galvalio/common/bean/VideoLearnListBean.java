/*
 * Serializable Lombok bean holding a header URL, a live flag and a list of VideoLearnInfoMainBean
 * items.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VideoLearnListBean implements Serializable {
    private String headUrl;
    private boolean live;
    private List<VideoLearnInfoMainBean> list;
}
