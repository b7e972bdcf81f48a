/*
 * Holds one group-buy order: several int ids, a string ugnum, a status, product name, image and
 * spec text, and a unit price and count. It is Serializable with no declared serialVersionUID, so
 * adding, removing or retyping a field changes the derived id and stops older serialized copies
 * from reading back.
 */
package com.lannevan.gjjtproject.bean.mine;

import java.io.Serializable;

/**
 * 我的拼团. Passed to GroupOrderInfoWebUI as the "groupOrderBean" extra, so it is Serializable.
 */
public class GroupOrderBean implements Serializable {

    private int orderid;
    private int tgid;
    private int gid;
    /**
     * ugnum is a String while the other ids are ints, so compare it with equals() rather than ==.
     */
    private String ugnum;
    private int skuid;
    private int sskuid;
    /**
     * The status is a plain int, and none of its values are defined in this class. An absent
     * status reads 0.
     */
    private int status;
    private String proname;
    private String proimg;
    private String specsinfo;
    /**
     * The price is a double, so multiplying it by procount drifts: 0.1 * 3 gives
     * 0.30000000000000004. Round before showing money.
     */
    private double price;
    private int procount;

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public int getTgid() {
        return tgid;
    }

    public void setTgid(int tgid) {
        this.tgid = tgid;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getUgnum() {
        return ugnum;
    }

    public void setUgnum(String ugnum) {
        this.ugnum = ugnum;
    }

    public int getSkuid() {
        return skuid;
    }

    public void setSkuid(int skuid) {
        this.skuid = skuid;
    }

    public int getSskuid() {
        return sskuid;
    }

    public void setSskuid(int sskuid) {
        this.sskuid = sskuid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public String getProimg() {
        return proimg;
    }

    public void setProimg(String proimg) {
        this.proimg = proimg;
    }

    public String getSpecsinfo() {
        return specsinfo;
    }

    public void setSpecsinfo(String specsinfo) {
        this.specsinfo = specsinfo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getProcount() {
        return procount;
    }

    public void setProcount(int procount) {
        this.procount = procount;
    }
}
