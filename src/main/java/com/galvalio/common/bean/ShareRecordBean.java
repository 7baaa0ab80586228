/*
 * Wraps a list of ListBean entries, each holding an id, name, integer type and status, two counts,
 * a url, validityDays and a creation time; accessors store and return values unchanged.
 */
package com.galvalio.common.bean;

import java.util.List;

public class ShareRecordBean {

    private List<ListBean> list;

    /**
     * Returns the held list reference, null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String name;
        /**
         * Both type and status accept any int; no constants are defined here.
         */
        private int type;
        private int status;
        /**
         * dataCount and receiverCount are independent ints; neither is derived from the other or
         * from any list.
         */
        private int dataCount;
        private int receiverCount;
        private String url;
        /**
         * Kept as a string rather than a number, so a value is stored verbatim and no day
         * arithmetic happens here.
         */
        private String validityDays;
        /**
         * Also a string; no date parsing or formatting takes place in this class.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDataCount() {
            return dataCount;
        }

        public void setDataCount(int dataCount) {
            this.dataCount = dataCount;
        }

        public int getReceiverCount() {
            return receiverCount;
        }

        public void setReceiverCount(int receiverCount) {
            this.receiverCount = receiverCount;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getValidityDays() {
            return validityDays;
        }

        public void setValidityDays(String validityDays) {
            this.validityDays = validityDays;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
