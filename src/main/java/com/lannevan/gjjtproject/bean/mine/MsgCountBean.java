/*
 * Holds two int counters, tscount and xtcount; each reads 0 until set, so an unset count looks the
 * same as zero.
 */
package com.lannevan.gjjtproject.bean.mine;

public class MsgCountBean {

    private int tscount;
    private int xtcount;

    public int getTscount() {
        return tscount;
    }

    public void setTscount(int tscount) {
        this.tscount = tscount;
    }

    public int getXtcount() {
        return xtcount;
    }

    public void setXtcount(int xtcount) {
        this.xtcount = xtcount;
    }
}
