/*
 * Holds the detail of one flash-sale item: sku and sub-sku ids, shop id and name, goods name,
 * image, original and flash-sale prices, stock, a collection flag and two customer-service fields.
 * Values are only stored and returned through getter/setter pairs, with no checks or conversion.
 */
package com.lannevan.gjjtproject.bean.category;

/**
 * 秒杀商品详情
 */
public class MiaoShaGoodsDetailsBean {

    /**
     * Ids are Strings here, unlike the int skuid in GoodsListBean.
     */
    private String skuid;
    private String sskuid;
    private String shopid;
    private String shopname;
    private String goodsname;
    private String imgurl;
    /**
     * The original price is a double while seckillprice is a String, so seckillprice has to be
     * parsed before the two can be compared or subtracted; Double.parseDouble throws on null or
     * non-numeric text.
     */
    private double oldprice;
    private String seckillprice;
    /**
     * Plain int, so an unset stock reads as 0.
     */
    private int stock;
    /**
     * 是否收藏：1 是
     */
    private Integer isCollection;
    private String customerid;
    private String customerservice;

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

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public double getOldprice() {
        return oldprice;
    }

    public void setOldprice(double oldprice) {
        this.oldprice = oldprice;
    }

    public String getSeckillprice() {
        return seckillprice;
    }

    public void setSeckillprice(String seckillprice) {
        this.seckillprice = seckillprice;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Boxed Integer, so it is null when never set; a check such as getIsCollection() == 1 unboxes
     * it and throws NullPointerException in that case.
     */
    public Integer getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(Integer isCollection) {
        this.isCollection = isCollection;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getCustomerservice() {
        return customerservice;
    }

    public void setCustomerservice(String customerservice) {
        this.customerservice = customerservice;
    }
}
