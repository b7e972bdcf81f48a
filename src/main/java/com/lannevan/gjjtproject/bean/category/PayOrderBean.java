/*
 * Holds a whole order's money totals, a list of per-shop PayShopBean entries and several string
 * and int tags, as a Serializable object. The amounts are primitive doubles starting at 0.0, and
 * the tag fields get explicit initial values. As a result, only shopList is null on a freshly
 * built object.
 */
package com.lannevan.gjjtproject.bean.category;

import java.io.Serializable;
import java.util.List;

public class PayOrderBean implements Serializable {

    private double couponMoney;
    /**
     * totalMoney is stored exactly as given. Nothing here recomputes it from the shops' own
     * getTotalMoney results.
     */
    private double totalMoney;
    private double payMoney;
    /**
     * makeGrouptype and fromtype are primitive ints starting at 0, so they can never be null.
     */
    private int makeGrouptype=0;
    private List<PayShopBean> shopList;
    /**
     * sgid, ugnum and liveid are initialised so that a fresh object returns a non-null String. A
     * setter can still store null in them afterwards.
     */
    private String sgid="";
    private String ugnum="";

    private int fromtype=0;
    private String liveid="";
    public int getFromtype() {
        return fromtype;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }
    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }
    public String getUgnum() {
        return ugnum;
    }

    public void setUgnum(String ugnum) {
        this.ugnum = ugnum;
    }


    public String getSgid() {
        return sgid;
    }

    public void setSgid(String sgid) {
        this.sgid = sgid;
    }


    public int getMakeGrouptype() {
        return makeGrouptype;
    }

    public void setMakeGrouptype(int makeGrouptype) {
        this.makeGrouptype = makeGrouptype;
    }

    public List<PayShopBean> getShopList() {
        return shopList;
    }

    /**
     * The list reference is kept as passed in, so the caller and this object share the same
     * PayShopBean entries.
     */
    public void setShopList(List<PayShopBean> shopList) {
        this.shopList = shopList;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }
}
