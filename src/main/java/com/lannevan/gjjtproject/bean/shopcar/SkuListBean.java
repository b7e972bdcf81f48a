/*
 * Describes one product line in the cart or at checkout. It carries ids, count, two prices, type
 * and status codes, stock, display text, activity fields and an optional attached spec object.
 * Every field is a plain property with a getter and setter and no checks, so callers own any
 * validation of counts, prices or stock.
 */
package com.lannevan.gjjtproject.bean.shopcar;

import java.io.Serializable;

/**
 * 购物车/结算商品行. Travels in a Bundle inside PayOrderBean, so it is Serializable.
 * commoditySpecificationsBean is attached on the client after getCommoditySpecifications.
 */
public class SkuListBean implements Serializable {

    /**
     * The Integer fields here (ids, count, protype, isselected, status, stock, acttype) stay null
     * until set. Unboxing a null one into an int throws NullPointerException, and comparing two of
     * them with == can miss equal values outside the small-integer cache.
     */
    private Integer shopcartproid;
    private Integer skuid;
    private Integer sskuid;
    private Integer count;
    /**
     * price and yjPrice are primitive doubles, so they read 0.0 when never set instead of null.
     */
    private double price;
    private double yjPrice;
    private Integer protype;
    private Integer isselected;
    private Integer status;
    private Integer stock;
    /**
     * iszhu and actid are primitive ints and read 0 when never set, unlike the neighbouring
     * Integer fields.
     */
    private int iszhu;
    private String img;
    private String name;
    private String specsinfo;
    private int actid;
    private Integer acttype;
    /**
     * Serializing this line also serializes the attached object. That object must therefore be
     * Serializable whenever the field is non-null, or writing it throws NotSerializableException.
     */
    private CommoditySpecificationsBean commoditySpecificationsBean;

    public Integer getShopcartproid() {
        return shopcartproid;
    }

    public void setShopcartproid(Integer shopcartproid) {
        this.shopcartproid = shopcartproid;
    }

    public Integer getSkuid() {
        return skuid;
    }

    public void setSkuid(Integer skuid) {
        this.skuid = skuid;
    }

    public Integer getSskuid() {
        return sskuid;
    }

    public void setSskuid(Integer sskuid) {
        this.sskuid = sskuid;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getYjPrice() {
        return yjPrice;
    }

    public void setYjPrice(double yjPrice) {
        this.yjPrice = yjPrice;
    }

    public Integer getProtype() {
        return protype;
    }

    public void setProtype(Integer protype) {
        this.protype = protype;
    }

    public Integer getIsselected() {
        return isselected;
    }

    public void setIsselected(Integer isselected) {
        this.isselected = isselected;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public int getIszhu() {
        return iszhu;
    }

    public void setIszhu(int iszhu) {
        this.iszhu = iszhu;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecsinfo() {
        return specsinfo;
    }

    public void setSpecsinfo(String specsinfo) {
        this.specsinfo = specsinfo;
    }

    public int getActid() {
        return actid;
    }

    public void setActid(int actid) {
        this.actid = actid;
    }

    public Integer getActtype() {
        return acttype;
    }

    public void setActtype(Integer acttype) {
        this.acttype = acttype;
    }

    /**
     * Returns the stored reference itself, so changes made through it show on every holder of the
     * same object.
     */
    public CommoditySpecificationsBean getCommoditySpecificationsBean() {
        return commoditySpecificationsBean;
    }

    public void setCommoditySpecificationsBean(CommoditySpecificationsBean commoditySpecificationsBean) {
        this.commoditySpecificationsBean = commoditySpecificationsBean;
    }
}
