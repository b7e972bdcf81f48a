/*
 * Describes one order offered for invoicing: order id, shop name, paid amount, its product rows as
 * ProsBean, and a local boolean selection flag.
 */
package com.lannevan.gjjtproject.bean.mine;

import java.util.List;

/**
 * 可开发票的订单. ischeck is the client's own check mark and is not sent by the server.
 */
public class InvoiceOrderBean {

    private int oid;
    private String shopname;
    private double payprice;
    /**
     * ProsBean has no import, so it resolves to a class in this same package.
     */
    private List<ProsBean> pros;
    /**
     * As a boolean it starts false on every bean built from server data, and only setIscheck(true)
     * marks it. The getter is isIscheck() because of JavaBean naming for booleans.
     */
    private boolean ischeck;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public double getPayprice() {
        return payprice;
    }

    public void setPayprice(double payprice) {
        this.payprice = payprice;
    }

    public List<ProsBean> getPros() {
        return pros;
    }

    public void setPros(List<ProsBean> pros) {
        this.pros = pros;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
