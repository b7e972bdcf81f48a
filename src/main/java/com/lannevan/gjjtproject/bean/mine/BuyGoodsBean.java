/*
 * Carries one goods line as six String fields, read and written through plain accessors with no
 * validation or conversion. Each field starts null and keeps whatever string the caller passes,
 * including null or an empty string.
 */
package com.lannevan.gjjtproject.bean.mine;

/**
 * 商品信息
 */
public class BuyGoodsBean {

    private String shopid;
    private String skuid;
    /**
     * procount is text here, so any count arithmetic needs parsing first; nothing checks that a
     * value such as "2" is numeric.
     */
    private String procount;
    private String sskuid;
    private String acttype;
    private String activityid;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getProcount() {
        return procount;
    }

    public void setProcount(String procount) {
        this.procount = procount;
    }

    public String getSskuid() {
        return sskuid;
    }

    public void setSskuid(String sskuid) {
        this.sskuid = sskuid;
    }

    public String getActtype() {
        return acttype;
    }

    public void setActtype(String acttype) {
        this.acttype = acttype;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }
}
