/*
 * Describes one collected item with its ids, name and int type, plus preformatted price-or-amount
 * text and two time strings. It also holds picture strings and a last flag. The strings arrive
 * already formatted, and nothing here parses them.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CollectListSubBean implements Serializable {

    private String id;
    private String commodityId;
    private String name;
    private int type;
    private String formatPriceOrAmount;
    private String createTime;
    private String originCollectTime;
    private List<String> pictureList;
    private boolean last;
}
