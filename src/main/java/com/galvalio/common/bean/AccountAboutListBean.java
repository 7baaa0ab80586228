/*
 * Fastjson target holding the list of social account entries, each an integer type with a bound
 * flag.
 */
package com.galvalio.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AccountAboutListBean {


    /**
     * Stays null when the payload has no socialList key.
     */
    @JSONField(name = "socialList")
    private List<SocialListBean> socialList;

    public List<SocialListBean> getSocialList() {
        return socialList;
    }

    public void setSocialList(List<SocialListBean> socialList) {
        this.socialList = socialList;
    }

    public static class SocialListBean {
        /**
         * type : 0
         * bind : true
         */
        @JSONField(name = "type")
        private int type;
        @JSONField(name = "bind")
        private boolean bind;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }
    }
}
