/*
 * Describes an operating activity that a sku takes part in: activity id, sku ids, activity type,
 * activity price and a purchase limit, each stored and returned without checks.
 */
package com.lannevan.gjjtproject.bean.home;

/**
 * 商品参与的运营活动（秒杀等）
 */
public class OperateInfoBean {

    /**
     * 活动id
     */
    private String id;
    private String skuId;
    private String sskuId;
    /**
     * Activity type is kept as a String, and no set of allowed values is fixed here.
     */
    private String type;
    /**
     * 活动价
     */
    private String disPrice;
    /**
     * 限购数量
     */
    private Integer limitNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSskuId() {
        return sskuId;
    }

    public void setSskuId(String sskuId) {
        this.sskuId = sskuId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDisPrice() {
        return disPrice;
    }

    public void setDisPrice(String disPrice) {
        this.disPrice = disPrice;
    }

    /**
     * Returns null when no limit was set, since the field is a boxed Integer; unboxing that null
     * into an int throws NullPointerException.
     */
    public Integer getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }
}
