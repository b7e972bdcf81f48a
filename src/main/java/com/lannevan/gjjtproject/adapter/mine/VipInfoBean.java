/*
 * Holds one membership card's data: id, price, image address and period text, each with a plain
 * getter and setter and no checks.
 */
package com.lannevan.gjjtproject.adapter.mine;

/**
 * 会员卡信息 (getVipcard)
 */
public class VipInfoBean {

    private int vipcardid;
    /**
     * price is a double, so values like 0.1 are stored as binary fractions; keep that in mind when
     * comparing or adding them.
     */
    private double price;
    private String imgurl;
    private String periodstr;

    public int getVipcardid() {
        return vipcardid;
    }

    public void setVipcardid(int vipcardid) {
        this.vipcardid = vipcardid;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPeriodstr() {
        return periodstr;
    }

    public void setPeriodstr(String periodstr) {
        this.periodstr = periodstr;
    }
}
