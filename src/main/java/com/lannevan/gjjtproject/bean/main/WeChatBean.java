/*
 * Holds the WeChat Pay request parameters: app id, merchant id, prepay id, package value, nonce,
 * timestamp and signature, all strings. Fastjson's @JSONField ties the field packageValue to the
 * JSON key package. Every value is stored and returned unchanged; the signature is only held here,
 * never computed or checked.
 */
package com.lannevan.gjjtproject.bean.main;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微信支付参数（用于 PayReq）
 */
public class WeChatBean {

    private String appid;
    /**
     * 商户号
     */
    private String partnerid;
    /**
     * 预支付交易会话ID
     */
    private String prepayid;
    /**
     * 扩展字段，JSON 键为 package（Java 关键字），如 Sign=WXPay
     */
    @JSONField(name = "package")
    private String packageValue;
    private String noncestr;
    /**
     * Kept as a String rather than a number, so no conversion or range check happens here.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * The getter name says packageValue, but the JSON key is set by the field annotation, not by
     * this name.
     */
    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
