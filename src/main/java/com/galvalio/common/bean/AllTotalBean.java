/*
 * Carries a fastjson-mapped result made of an int total plus a list of ListBean rows, each row
 * holding four string fields. The annotations repeat the field names, so each JSON key matches its
 * field exactly.
 */
package com.galvalio.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class AllTotalBean implements Serializable {

    /**
     * Stored as received; nothing here ties it to the size of list, and a missing key leaves it at
     * 0.
     */
    @JSONField(name = "total")
    private int total;
    @JSONField(name = "list")
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so fastjson can build rows without an enclosing AllTotalBean. integralCount and
     * afterIntegral are kept as strings, so callers must parse them before doing any arithmetic.
     */
    public static class ListBean implements Serializable {
        @JSONField(name = "channelName")
        private String channelName;
        @JSONField(name = "integralCount")
        private String integralCount;
        @JSONField(name = "time")
        private String time;
        @JSONField(name = "afterIntegral")
        private String afterIntegral;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getIntegralCount() {
            return integralCount;
        }

        public void setIntegralCount(String integralCount) {
            this.integralCount = integralCount;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAfterIntegral() {
            return afterIntegral;
        }

        public void setAfterIntegral(String afterIntegral) {
            this.afterIntegral = afterIntegral;
        }
    }
}
