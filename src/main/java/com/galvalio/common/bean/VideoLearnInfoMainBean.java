/*
 * A name with a list of VideoLearnInfoSubBean entries, plus Lombok accessors.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class VideoLearnInfoMainBean implements Serializable {

    private String name;
    private List<VideoLearnInfoSubBean> list;
}
