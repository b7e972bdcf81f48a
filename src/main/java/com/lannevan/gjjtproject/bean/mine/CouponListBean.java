/*
 * Holds one coupon entry as fifteen fields with plain accessors and no logic. It mixes boxed
 * Integers, which read null until set, with the primitives couponid, facevalue and
 * fullreductionvalue, which read 0 or 0.0 until set. Every field type here is serializable, so an
 * instance can be written with Java serialization as it stands.
 */
package com.lannevan.gjjtproject.bean.mine;

import java.io.Serializable;

/**
 * 优惠券列表信息
 */
public class CouponListBean implements Serializable {

    /**
     * id is an Integer while couponid is an int. An unset id reads null but an unset couponid
     * reads 0, so code that unboxes id, or any other Integer field here, must check for null
     * first.
     */
    private Integer id;
    private Integer conponcount;
    private Integer coupontype;
    private Integer endday;
    private Integer getmode;
    private int couponid;
    private Integer shopid;
    private String couponname;
    private String couponnum;
    private Integer isreceive;
    private Integer getcount;
    /**
     * facevalue is a double and keeps fractions such as 5.5, while fullreductionvalue is an int,
     * so whoever sets it must round or truncate a fractional value first.
     */
    private double facevalue;
    private int fullreductionvalue;
    /**
     * outtime and providetime are plain Strings; no parsing or format check happens here.
     */
    private String outtime;
    private String providetime;

    public Integer getConponcount() {
        return conponcount;
    }

    public void setConponcount(Integer conponcount) {
        this.conponcount = conponcount;
    }

    public String getCouponname() {
        return couponname;
    }

    public void setCouponname(String couponname) {
        this.couponname = couponname;
    }

    public String getCouponnum() {
        return couponnum;
    }

    public void setCouponnum(String couponnum) {
        this.couponnum = couponnum;
    }

    public Integer getCoupontype() {
        return coupontype;
    }

    public void setCoupontype(Integer coupontype) {
        this.coupontype = coupontype;
    }

    public Integer getEndday() {
        return endday;
    }

    public void setEndday(Integer endday) {
        this.endday = endday;
    }

    public double getFacevalue() {
        return facevalue;
    }

    public void setFacevalue(double facevalue) {
        this.facevalue = facevalue;
    }

    public int getFullreductionvalue() {
        return fullreductionvalue;
    }

    public void setFullreductionvalue(int fullreductionvalue) {
        this.fullreductionvalue = fullreductionvalue;
    }

    public Integer getGetcount() {
        return getcount;
    }

    public void setGetcount(Integer getcount) {
        this.getcount = getcount;
    }

    public Integer getGetmode() {
        return getmode;
    }

    public void setGetmode(Integer getmode) {
        this.getmode = getmode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIsreceive() {
        return isreceive;
    }

    public void setIsreceive(Integer isreceive) {
        this.isreceive = isreceive;
    }

    public String getOuttime() {
        return outtime;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public String getProvidetime() {
        return providetime;
    }

    public void setProvidetime(String providetime) {
        this.providetime = providetime;
    }

    public Integer getShopid() {
        return shopid;
    }

    public void setShopid(Integer shopid) {
        this.shopid = shopid;
    }

    public int getCouponid() {
        return couponid;
    }

    public void setCouponid(int couponid) {
        this.couponid = couponid;
    }
}
