/*
 * Records a frequency setting and a per-date usage tally against a daily maximum. The numeric
 * counters start at 0 rather than null.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class FrequencyBean implements Serializable {

    /**
     * 频次
     */
    private Integer frequency = 0;
    /**
     * 频次类型
     */
    private Integer frequencyType;
    /**
     * 日期
     */
    private String date;

    /**
     * 当前日期的点数 、 当前日期已使用次数
     */
    private Integer date_count = 0;
    /**
     * 每一日最大使用次数
     */
    private Integer count = 0;
}
