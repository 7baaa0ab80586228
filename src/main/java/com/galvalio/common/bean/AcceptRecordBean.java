/*
 * Wraps one list of record rows. Each row is a ListBean of plain fields with getters and setters
 * and no logic.
 */
package com.galvalio.common.bean;

import java.util.List;

public class AcceptRecordBean {

    /**
     * Null until setList is called, so an absent list and an empty list differ.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so rows can be built on their own. It does not implement
     * Serializable.
     */
    public static class ListBean {

        private int id;
        private String name;
        private int type;
        private String sharer;
        /**
         * approve and type are plain ints with no range check, so any int value is accepted.
         */
        private int approve;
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

        public String getSharer() {
            return sharer;
        }

        public void setSharer(String sharer) {
            this.sharer = sharer;
        }

        public int getApprove() {
            return approve;
        }

        public void setApprove(int approve) {
            this.approve = approve;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
