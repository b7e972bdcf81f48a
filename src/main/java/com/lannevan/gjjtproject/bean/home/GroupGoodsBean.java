/*
 * Holds one item of the group-buy area: sku ids, the group activity id, name, image, regular and
 * group price, and the number of people needed to form a group. Every field is a String, prices
 * and count included, and each is stored and returned as is.
 */
package com.lannevan.gjjtproject.bean.home;

/**
 * 拼团专区商品
 */
public class GroupGoodsBean {

    private String skuid;
    private String sskuid;
    /**
     * 拼团活动id
     */
    private String marketid;
    private String name;
    private String imgurl;
    /**
     * Both prices are text, so "99.00" and "79.00" must be parsed to numbers before a saving of
     * 20.00 can be derived from them.
     */
    private String price;
    /**
     * 拼团价
     */
    private String tgprice;
    /**
     * 成团人数
     */
    private String count;

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getSskuid() {
        return sskuid;
    }

    public void setSskuid(String sskuid) {
        this.sskuid = sskuid;
    }

    public String getMarketid() {
        return marketid;
    }

    public void setMarketid(String marketid) {
        this.marketid = marketid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTgprice() {
        return tgprice;
    }

    public void setTgprice(String tgprice) {
        this.tgprice = tgprice;
    }

    /**
     * Also text; Integer.parseInt throws on null or non-numeric input, so check the value before
     * using it as a number.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
