/*
 * Holds five int counters (dfkcount, dfhcount, dshcount, dpjcount, shcount), each with a plain
 * getter and setter. Each starts at 0, so a count never set reads the same as a real zero. Nothing
 * here keeps the counters non-negative or relates one to another.
 */
package com.lannevan.gjjtproject.bean.mine;

/**
 * 我的订单统计
 */
public class OrderCountBean {

    private int dfkcount;
    private int dfhcount;
    private int dshcount;
    private int dpjcount;
    private int shcount;

    public int getDfkcount() {
        return dfkcount;
    }

    public void setDfkcount(int dfkcount) {
        this.dfkcount = dfkcount;
    }

    public int getDfhcount() {
        return dfhcount;
    }

    public void setDfhcount(int dfhcount) {
        this.dfhcount = dfhcount;
    }

    public int getDshcount() {
        return dshcount;
    }

    public void setDshcount(int dshcount) {
        this.dshcount = dshcount;
    }

    public int getDpjcount() {
        return dpjcount;
    }

    public void setDpjcount(int dpjcount) {
        this.dpjcount = dpjcount;
    }

    public int getShcount() {
        return shcount;
    }

    public void setShcount(int shcount) {
        this.shcount = shcount;
    }
}
