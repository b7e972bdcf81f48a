/*
 * Describes one shop's share in a discount: the shop id, an amount and the products taking part.
 * Each product has a sku id and its own amount. Every id and amount is a String, held as given
 * with no parsing or checks.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import java.util.List;

/**
 * 参与优惠的店铺商品 (built on the client and sent as JSON with the coupon request)
 */
public class PreferentialParticipationBean {

    private String shopid;
    private String money;
    /**
     * prolist is null until setProlist is called, so a caller must set a list before adding
     * products to it.
     */
    private List<ProlistBean> prolist;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<ProlistBean> getProlist() {
        return prolist;
    }

    public void setProlist(List<ProlistBean> prolist) {
        this.prolist = prolist;
    }

    /**
     * Static, so a product entry can be created on its own without an enclosing
     * PreferentialParticipationBean.
     */
    public static class ProlistBean {

        private String skuid;
        private String promoney;

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public String getPromoney() {
            return promoney;
        }

        public void setPromoney(String promoney) {
            this.promoney = promoney;
        }
    }
}
