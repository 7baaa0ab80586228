/*
 * Deserialization target for a points top-up response: the current balance, notification entries,
 * purchasable options, accepted pay method codes and a ratio text. Fastjson fills each field by
 * its JSONField name, and boxed fields stay null when their key is absent. Each option pairs a
 * point amount and bonus points with a current and an original price, plus a checked flag.
 * toString on each level prints nested lists through their element toString methods.
 */
package com.galvalio.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AddIntegralBean {

    @JSONField(name = "currentPoint")
    private Integer currentPoint;
    @JSONField(name = "notificationList")
    private List<NotificationListBean> notificationList;
    @JSONField(name = "optionItemList")
    private List<OptionItemListBean> optionItemList;
    @JSONField(name = "payMethod")
    private List<Integer> payMethod;
    @JSONField(name = "payRatioStr")
    private String payRatioStr;

    public Integer getCurrentPoint() {
        return currentPoint;
    }

    public void setCurrentPoint(Integer currentPoint) {
        this.currentPoint = currentPoint;
    }

    public List<NotificationListBean> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(List<NotificationListBean> notificationList) {
        this.notificationList = notificationList;
    }

    public List<OptionItemListBean> getOptionItemList() {
        return optionItemList;
    }

    public void setOptionItemList(List<OptionItemListBean> optionItemList) {
        this.optionItemList = optionItemList;
    }

    public List<Integer> getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(List<Integer> payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayRatioStr() {
        return payRatioStr;
    }

    public void setPayRatioStr(String payRatioStr) {
        this.payRatioStr = payRatioStr;
    }

    @Override
    public String toString() {
        return "AddIntegralBean{" +
                "currentPoint=" + currentPoint +
                ", notificationList=" + notificationList +
                ", optionItemList=" + optionItemList +
                ", payMethod=" + payMethod +
                ", payRatioStr=" + payRatioStr +
                '}';
    }
    /**
     * Non-static inner class, so each instance holds a reference to an enclosing AddIntegralBean
     * and cannot be created without one.
     */
    public class NotificationListBean {
        @JSONField(name = "content")
        private String content;
        @JSONField(name = "id")
        private String id;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "NotificationListBean{" +
                    "content='" + content + '\'' +
                    ", id='" + id + '\'' +
                    '}';
        }
    }
    /**
     * Also a non-static inner class, tied to an enclosing AddIntegralBean instance like
     * NotificationListBean.
     */
    public class OptionItemListBean {
        @JSONField(name = "extraPoint")
        private Integer extraPoint;
        @JSONField(name = "id")
        private String id;
        /**
         * Number keeps whatever numeric type the parser produced, integer or decimal, so callers
         * pick the conversion they need.
         */
        @JSONField(name = "originPrice")
        private Number originPrice;
        @JSONField(name = "point")
        private Integer point;
        @JSONField(name = "price")
        private Number price;
        /**
         * Has no JSONField annotation and is left out of toString, unlike every other field in
         * this class.
         */
        private Boolean checked;

        public Integer getExtraPoint() {
            return extraPoint;
        }

        public void setExtraPoint(Integer extraPoint) {
            this.extraPoint = extraPoint;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Number getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(Number originPrice) {
            this.originPrice = originPrice;
        }

        public Integer getPoint() {
            return point;
        }

        public void setPoint(Integer point) {
            this.point = point;
        }

        public Number getPrice() {
            return price;
        }

        public void setPrice(Number price) {
            this.price = price;
        }

        public Boolean getChecked() {
            return checked;
        }

        public void setChecked(Boolean checked) {
            this.checked = checked;
        }

        /**
         * Omits checked, so two options differing only in selection print the same.
         */
        @Override
        public String toString() {
            return "OptionItemListBean{" +
                    "extraPoint=" + extraPoint +
                    ", id='" + id + '\'' +
                    ", originPrice=" + originPrice +
                    ", point=" + point +
                    ", price=" + price +
                    '}';
        }
    }
}
