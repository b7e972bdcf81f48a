/*
 * Holds one home-page flash-sale item: the activity id, sku ids, name, image, flash-sale and
 * normal prices, and the end time. All fields are Strings with plain accessors; nothing is parsed,
 * compared or validated.
 */
package com.lannevan.gjjtproject.bean.home;

/**
 * 首页秒杀商品
 */
public class HomeSeckillGoodsBean {

    /**
     * 秒杀活动id
     */
    private String id;
    /**
     * Camel-case names (skuId, imgUrl) differ from the lowercase skuid and imgurl of the other
     * beans, and so do the accessor names.
     */
    private String skuId;
    private String sskuId;
    private String goodsName;
    private String imgUrl;
    /**
     * The two prices are separate strings; neither is derived from the other.
     */
    private String seckillPrice;
    private String normalPrice;
    /**
     * End time is unparsed text; a countdown has to parse it first, and this class fixes no format
     * for it.
     */
    private String endTime;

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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(String seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public String getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(String normalPrice) {
        this.normalPrice = normalPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
