/*
 * Holds one shop's group inside a CartBean: shop id and name, a depot name, item and selection
 * counts, several money amounts and the list of ActListBean activities. Getters and setters only
 * store and return fields, so no amount is derived from the activities. toString prints the group
 * together with each activity through ActListBean.toString.
 */
package com.lannevan.gjjtproject.bean.shopcar;

import java.io.Serializable;
import java.util.List;

public class ShopListBean implements Serializable{
    /**
     * actlist : [{"actid":null,"actname":null,"delmoney":25,"fullmoney":1100,"giftlist":[{"gedtailsku":1,"gftcount":1,"gifttype":1,"skuid":152}],"isfalg":1,"skulist":[{"count":1,"skuid":148},{"count":1,"skuid":149}],"type":3}]
     * count : 3
     * delmoney : 50
     * isselected : 0
     * paymoney : 0
     * selectCount : 0
     * selectTotalMoney : 0
     * shopid : 4
     * shopname : 小白菜
     * totalmoney : 1431
     */

    private Integer count;
    private double delmoney;
    /**
     * depotname is not among the sample keys above and is left out of toString, so it never shows
     * in printed output even when set.
     */
    private String depotname;
    private Integer isselected;
    private double paymoney;

    public Integer getProinfo() {
        return proinfo;
    }

    public void setProinfo(Integer proinfo) {
        this.proinfo = proinfo;
    }

    /**
     * proinfo is Integer and reads null when absent. Compare it with equals or after a null check,
     * since unboxing null throws NullPointerException.
     */
    private Integer proinfo; //当前店铺津贴属性  1津贴  2有名品
    private Integer selectCount;
    private double selectTotalMoney;
    private Integer shopid;
    private String shopname;
    private double totalmoney;
    /**
     * The getter returns this list object itself, so edits made through it change the group
     * without any setter call.
     */
    private List<ActListBean> actlist;


    public String getDepotname() {
        return depotname;
    }

    public void setDepotname(String depotname) {
        this.depotname = depotname;
    }

    public List<ActListBean> getActlist() {
        return actlist;
    }

    public void setActlist(List<ActListBean> actlist) {
        this.actlist = actlist;
    }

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

    /**
     * Prints every field except depotname. shopname is single-quoted, so a missing name prints as
     * 'null'. actlist prints via each ActListBean.toString, which in turn omits that class's extra
     * fields.
     */
    @Override
    public String toString() {
        return "ShopListBean{" +
                "actlist=" + actlist +
                ", count=" + count +
                ", delmoney=" + delmoney +
                ", isselected=" + isselected +
                ", paymoney=" + paymoney +
                ", proinfo=" + proinfo +
                ", selectCount=" + selectCount +
                ", selectTotalMoney=" + selectTotalMoney +
                ", shopid=" + shopid +
                ", shopname='" + shopname + '\'' +
                ", totalmoney=" + totalmoney +
                '}';
    }
}
