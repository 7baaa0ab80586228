/*
 * Holds the wallet summary figures and withdrawal settings that fastjson fills from a JSON object,
 * and exposes each one through a plain getter and setter pair with no logic.
 */
package com.galvalio.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MyWalletHomeBean {
    /**
     * Each JSONField name repeats its field name, so the JSON keys stay fixed even if a field or
     * accessor is renamed; keys missing from the input leave the boxed field null.
     */
    @JSONField(name = "current")
    private Number current;//当前账户余额 current
    @JSONField(name = "mobile")
    private String mobile;//提现绑定手机号 mobile
    @JSONField(name = "payRatioStr")
    private String payRatioStr;//手续费 payRatioStr
    /**
     * The money fields are declared as Number, not as a concrete type, so callers should check
     * them for null and read them through Number methods such as doubleValue rather than cast to
     * one subclass.
     */
    @JSONField(name = "recentWeek")
    private Number recentWeek;//一周内收入 recentWeek
    @JSONField(name = "today")
    private Number today;//今日的收入 today
    /**
     * withdraw is a boxed Boolean with three states, true, false and null when the key is absent;
     * unboxing it directly in a condition throws NullPointerException on null.
     */
    @JSONField(name = "withdraw")
    private Boolean withdraw;//是否开启提现 withdraw
    @JSONField(name = "withdrawMinimal")
    private Number withdrawMinimal;//最低提现金额 withdrawMinimal
    /**
     * withdrawType is kept as a raw number, and this class neither interprets it nor checks it
     * against any set of values.
     */
    @JSONField(name = "withdrawType")
    private Number withdrawType;//可用提现付款方式 withdrawType
    @JSONField(name = "yesterday")
    private Number yesterday;//昨日的收入 yesterday

    public Number getCurrent() {
        return this.current;
    }

    public void setCurrent(Number current) {
        this.current = current;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPayRatioStr() {
        return this.payRatioStr;
    }

    public void setPayRatioStr(String payRatioStr) {
        this.payRatioStr = payRatioStr;
    }

    public Number getRecentWeek() {
        return this.recentWeek;
    }

    public void setRecentWeek(Number recentWeek) {
        this.recentWeek = recentWeek;
    }

    public Number getToday() {
        return this.today;
    }

    public void setToday(Number today) {
        this.today = today;
    }

    public Boolean getWithdraw() {
        return this.withdraw;
    }

    public void setWithdraw(Boolean withdraw) {
        this.withdraw = withdraw;
    }

    public Number getWithdrawMinimal() {
        return this.withdrawMinimal;
    }

    public void setWithdrawMinimal(Number withdrawMinimal) {
        this.withdrawMinimal = withdrawMinimal;
    }

    public Number getWithdrawType() {
        return this.withdrawType;
    }

    public void setWithdrawType(Number withdrawType) {
        this.withdrawType = withdrawType;
    }

    public Number getYesterday() {
        return this.yesterday;
    }

    public void setYesterday(Number yesterday) {
        this.yesterday = yesterday;
    }

}
