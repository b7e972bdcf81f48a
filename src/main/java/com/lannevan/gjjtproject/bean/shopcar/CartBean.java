/*
 * Holds a whole shopping cart in the shape of the sample below: cart-wide amounts and counts plus
 * a list of ShopListBean groups, each of which holds its ActListBean entries. All members are
 * plain getters and setters, so the totals stay whatever was set and are never recomputed from the
 * shop list. The toString output descends through that same three-level structure.
 */
package com.lannevan.gjjtproject.bean.shopcar;

import java.io.Serializable;
import java.util.List;

public class CartBean implements Serializable{
    @Override
    public String toString() {
        // Prints all nine fields. shoplist prints via List.toString, which calls
        // ShopListBean.toString on each group, and that in turn prints its actlist through
        // ActListBean.toString, so one call dumps the full nested cart.
        return "CartBean{" +
                "allmoney=" + allmoney +
                ", amountpayable=" + amountpayable +
                ", count=" + count +
                ", delmoney=" + delmoney +
                ", isselect=" + isselect +
                ", selectedcount=" + selectedcount +
                ", payMoney=" + payMoney +
                ", totalMoney=" + totalMoney +
                ", shoplist=" + shoplist +
                '}';
    }

    /**
     * allmoney : 1431
     * amountpayable : 1375
     * count : 3
     * delmoney : 50
     * isselect : 0
     * selectedcount : 0
     * shoplist : [{"actlist":[{"actid":null,"actname":null,"delmoney":25,"fullmoney":1100,"giftlist":[{"gedtailsku":1,"gftcount":1,"gifttype":1,"skuid":152}],"isfalg":1,"skulist":[{"count":1,"skuid":148},{"count":1,"skuid":149}],"type":3}],"count":3,"delmoney":50,"isselected":0,"paymoney":0,"selectCount":0,"selectTotalMoney":0,"shopid":4,"shopname":"小白菜","totalmoney":1431}]
     */

    private double allmoney;
    /**
     * No method relates allmoney, delmoney and amountpayable. After a change to the shop list
     * these totals keep their old values until they are set again.
     */
    private double amountpayable;
    private Integer count;
    private double delmoney;
    private Integer isselect;
    private Integer selectedcount;
    /**
     * payMoney and totalMoney are not among the sample keys above and, being double, read 0.0
     * until their setters are called.
     */
    private double payMoney;
    private double totalMoney;

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    private List<ShopListBean> shoplist;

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

    public List<ShopListBean> getShoplist() {
        return shoplist;
    }

    public void setShoplist(List<ShopListBean> shoplist) {
        this.shoplist = shoplist;
    }

}
