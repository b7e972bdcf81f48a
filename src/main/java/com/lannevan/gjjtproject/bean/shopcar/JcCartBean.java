/*
 * Holds a cart with the same cart-wide totals and counts as CartBean, but its shop groups are
 * JcShoplistBean objects, whose activities are JcActListBean entries as in the sample below. Every
 * member only stores or returns a field, and nothing recomputes the totals from the shop list.
 */
package com.lannevan.gjjtproject.bean.shopcar;

import java.util.List;

/**
 * It neither implements Serializable nor overrides toString. Printing an instance therefore shows
 * only the class name and hash code, and Java object serialization of it throws
 * NotSerializableException.
 */
public class JcCartBean {
    /**
     * allmoney : 350
     * amountpayable : 325
     * count : 2
     * delmoney : 25
     * isselect : 0
     * selectedcount : 0
     * shoplist : [{"count":2,"delmoney":50,"isselected":0,"paymoney":50,"selectCount":0,"selectTotalMoney":0,"shopid":1,"shopname":null,"totalmoney":50,"actlist":[{"actid":1,"actname":"测试","actinfoid":93,"fullmoney":100,"islimit":0,"isselect":0,"istaocan":1,"method":3,"oldtotalmoney":300,"products":[{"count":2,"imgurl":"/upload/productimg/20180925114027329399.png","minbuycount":1,"name":"测试商品1","protype":2,"selectcount":0,"skuid":23,"sskulist":[{"count":2,"istaocan":null,"price":300,"skuid":23,"specsvalue":"8寸","sskuid":31,"type":0}],"status":1,"isselected":0,"sskuid":0,"totalmoney":300}],"totalmoney":300}]}]
     */

    private double allmoney;
    /**
     * The amounts are double and read 0.0 until set, while count, isselect and selectedcount are
     * Integer and read null.
     */
    private double amountpayable;
    private Integer count;
    private double delmoney;
    private Integer isselect;
    private Integer selectedcount;
    private List<JcShoplistBean> shoplist;

    public double getAllmoney() {
        return allmoney;
    }

    public void setAllmoney(double allmoney) {
        this.allmoney = allmoney;
    }

    public double getAmountpayable() {
        return amountpayable;
    }

    public void setAmountpayable(double amountpayable) {
        this.amountpayable = amountpayable;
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

    public Integer getIsselect() {
        return isselect;
    }

    public void setIsselect(Integer isselect) {
        this.isselect = isselect;
    }

    public Integer getSelectedcount() {
        return selectedcount;
    }

    public void setSelectedcount(Integer selectedcount) {
        this.selectedcount = selectedcount;
    }

    public List<JcShoplistBean> getShoplist() {
        return shoplist;
    }

    public void setShoplist(List<JcShoplistBean> shoplist) {
        this.shoplist = shoplist;
    }
}
