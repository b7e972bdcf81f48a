/*
 * Carries the parameters for the payment page: order type code, payment number, amount and payment
 * deadline. It implements Serializable so that it can be placed in a Bundle, and every field is a
 * String, which is itself serializable.
 */
package com.lannevan.gjjtproject.bean.main;

import java.io.Serializable;

/**
 * 去支付页面的参数（放在 Bundle 中传递）
 */
public class PayBean implements Serializable {

    /**
     * 订单类型：1-普通订单，2-拼团，3-会员卡/积分，4-集采
     */
    private String type;
    /**
     * 支付单号
     */
    private String groupnum;
    /**
     * The amount is text; no currency or precision rule is applied.
     */
    private String price;
    /**
     * 支付截止时间
     */
    private String closetime;

    /**
     * Returns the raw type code, which is a String, so compare it with equals.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGroupnum() {
        return groupnum;
    }

    public void setGroupnum(String groupnum) {
        this.groupnum = groupnum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getClosetime() {
        return closetime;
    }

    public void setClosetime(String closetime) {
        this.closetime = closetime;
    }
}
