/*
 * Two independent ints, total and increaseToday, both 0 until set; nothing here derives one from
 * the other or checks their range.
 */
package com.galvalio.common.bean;

public class TotalBean {

    private int total;
    private int increaseToday;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getIncreaseToday() {
        return increaseToday;
    }

    public void setIncreaseToday(int increaseToday) {
        this.increaseToday = increaseToday;
    }
}
