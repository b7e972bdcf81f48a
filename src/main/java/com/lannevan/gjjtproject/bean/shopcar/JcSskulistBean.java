/*
 * Holds one cart line's ids, count, unit price, stock, selection flag and spec text as plain
 * fields with getters and setters and no validation. Being Serializable lets the object be written
 * into a Bundle or stream with its fields.
 */
package com.lannevan.gjjtproject.bean.shopcar;

import java.io.Serializable;

/**
 * 集采商品的一个规格行 in the cart; selection and count live here, not on JcSkuListBean.
 */
public class JcSskulistBean implements Serializable {

    private int shopcartproid;
    /**
     * sskuid, count and isselected are boxed Integers and read back null when never set; the int
     * and double fields read 0 instead, so unboxing a null one throws NullPointerException.
     */
    private Integer sskuid;
    private Integer count;
    private double price;
    private int stock;
    private Integer isselected;
    private String specsinfo;

    public int getShopcartproid() {
        return shopcartproid;
    }

    public void setShopcartproid(int shopcartproid) {
        this.shopcartproid = shopcartproid;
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

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public Integer getIsselected() {
        return isselected;
    }

    public void setIsselected(Integer isselected) {
        this.isselected = isselected;
    }

    public String getSpecsinfo() {
        return specsinfo;
    }

    public void setSpecsinfo(String specsinfo) {
        this.specsinfo = specsinfo;
    }
}
