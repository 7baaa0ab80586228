/*
 * Holds a list of message entries. Each is a ListBean with an int id, a title, a template code,
 * content, a creation time string and a confirm flag read through isConfirm. The list is null
 * until set and is returned by reference, so changes to it are visible to anyone holding it.
 */
package com.galvalio.common.bean;

import java.util.List;

public class MessageDetailBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String title;
        /**
         * The code string is stored as given; nothing here maps it to content or title.
         */
        private String templateCode;
        private String content;
        private String createTime;
        /**
         * A stored flag only. Setting it does not change any count elsewhere, such as
         * MessageTypeBean's noConfirmCount.
         */
        private boolean confirm;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTemplateCode() {
            return templateCode;
        }

        public void setTemplateCode(String templateCode) {
            this.templateCode = templateCode;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isConfirm() {
            return confirm;
        }

        public void setConfirm(boolean confirm) {
            this.confirm = confirm;
        }
    }
}
