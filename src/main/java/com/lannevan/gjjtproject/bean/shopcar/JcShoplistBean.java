/*
 * Holds one shop's group within a JcCartBean: shop id and name, item and selection counts, several
 * money amounts and the list of JcActListBean activities. Getters hand back fields as stored and
 * setters overwrite them. No amount is derived from the activity list, so whoever fills the object
 * must keep the amounts in step with it.
 */
package com.lannevan.gjjtproject.bean.shopcar;

import java.util.List;

/**
 * Like JcCartBean, it neither implements Serializable nor overrides toString. This differs from
 * ShopListBean, which plays the same role under CartBean.
 */
public class JcShoplistBean {
    /**
     * count : 2
     * delmoney : 50
     * isselected : 0
     * paymoney : 50
     * selectCount : 0
     * selectTotalMoney : 0
     * shopid : 1
     * shopname : null
     * totalmoney : 50
     * actlist : [{"actid":1,"actname":"测试","actinfoid":93,"fullmoney":100,"islimit":0,"isselect":0,"istaocan":1,"method":3,"oldtotalmoney":300,"products":[{"count":2,"imgurl":"/upload/productimg/20180925114027329399.png","minbuycount":1,"name":"测试商品1","protype":2,"selectcount":0,"skuid":23,"sskulist":[{"count":2,"istaocan":null,"price":300,"skuid":23,"specsvalue":"8寸","sskuid":31,"type":0}],"status":1,"isselected":0,"sskuid":0,"totalmoney":300}],"totalmoney":300}]
     */

    private Integer count;
    private double delmoney;
    /**
     * isselected, selectCount and count are Integer and read null until set, so unboxing them
     * without a null check throws NullPointerException.
     */
    private Integer isselected;
    private double paymoney;
    private Integer selectCount;
    /**
     * selectTotalMoney, paymoney and totalmoney are stored independently; no method here sums the
     * activity list into them.
     */
    private double selectTotalMoney;
    private Integer shopid;
    private String shopname;
    private double totalmoney;
    private List<JcActListBean> actlist;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public double getDelmoney() {
        return delmoney;
    }

    public void setDelmoney(double delmoney) {
        this.delmoney = delmoney;
    }

    public Integer getIsselected() {
        return isselected;
    }

    public void setIsselected(Integer isselected) {
        this.isselected = isselected;
    }

    public double getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public Integer getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(Integer selectCount) {
        this.selectCount = selectCount;
    }

    public double getSelectTotalMoney() {
        return selectTotalMoney;
    }

    public void setSelectTotalMoney(double selectTotalMoney) {
        this.selectTotalMoney = selectTotalMoney;
    }

    public Integer getShopid() {
        return shopid;
    }

    public void setShopid(Integer shopid) {
        this.shopid = shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }

    public List<JcActListBean> getActlist() {
        return actlist;
    }

    public void setActlist(List<JcActListBean> actlist) {
        this.actlist = actlist;
    }

}
