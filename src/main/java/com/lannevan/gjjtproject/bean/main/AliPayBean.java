/*
 * Holds the Alipay payment parameters (body, subject, price and the merchant-side trade number),
 * all strings that are stored and returned unchanged.
 */
package com.lannevan.gjjtproject.bean.main;

/**
 * 支付宝支付参数
 */
public class AliPayBean {

    private String body;
    private String subject;
    /**
     * The amount is text; no formatting or precision is applied here.
     */
    private String price;
    private String outTradeNo;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
