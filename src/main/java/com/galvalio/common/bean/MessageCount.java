/*
 * Holds one int count, which reads as 0 until setCount is called.
 */
package com.galvalio.common.bean;

public class MessageCount {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
