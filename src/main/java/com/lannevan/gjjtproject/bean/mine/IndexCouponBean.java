/*
 * Holds four values for one coupon entry: isnew and price as Integers that stay null until set,
 * and couponname and expirestime as Strings kept as given, with no date parsing.
 */
package com.lannevan.gjjtproject.bean.mine;

public class IndexCouponBean {

    private Integer isnew;
    /**
     * price is an Integer, so it cannot carry fractions, and unboxing an unset price throws
     * NullPointerException.
     */
    private Integer price;
    private String expirestime;
    private String couponname;

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getCouponname() {
        return couponname;
    }

    public void setCouponname(String couponname) {
        this.couponname = couponname;
    }

    public String getExpirestime() {
        return expirestime;
    }

    public void setExpirestime(String expirestime) {
        this.expirestime = expirestime;
    }


    public Integer getIsnew() {
        return isnew;
    }

    public void setIsnew(Integer isnew) {
        this.isnew = isnew;
    }
}
