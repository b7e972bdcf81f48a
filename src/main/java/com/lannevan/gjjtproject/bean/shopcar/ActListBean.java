/*
 * Describes one activity entry inside a shop's cart group: its id and name, the money amounts
 * fullmoney and delmoney, a type code, a list of gift entries and a list of sku entries. Values
 * arrive only through the setters and leave unchanged through the getters, and the class computes
 * nothing from them. ShopListBean keeps a list of these in its actlist, so ShopListBean.toString
 * prints each one through the toString below.
 */
package com.lannevan.gjjtproject.bean.shopcar;

import java.io.Serializable;
import java.util.List;

public class ActListBean implements Serializable{
    /**
     * Prints the eight fields from the sample below, so disPrice, taocantype, multiple, limitNum,
     * startTime and endTime never show in logs. actname is wrapped in single quotes, so null
     * prints as 'null', and the two lists print through their elements' own toString.
     */
    @Override
    public String toString() {
        return "ActListBean{" +
                "actid=" + actid +
                ", actname='" + actname + '\'' +
                ", delmoney=" + delmoney +
                ", fullmoney=" + fullmoney +
                ", giftlist=" + giftlist +
                ", isfalg=" + isfalg +
                ", skulist=" + skulist +
                ", type=" + type +
                '}';
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    /**
     * actid : null
     actname : null
     delmoney : 25
     fullmoney : 1100
     giftlist : [{"gedtailsku":1,"gftcount":1,"gifttype":1,"skuid":152}]
     isfalg : 1
     skulist : [{"count":1,"skuid":148},{"count":1,"skuid":149}]
     type : 3
     */
    private Integer actid;
    private String actname;
    /**
     * Money amounts are double, so an amount that was never set reads 0.0 rather than null and
     * cannot be told apart from a real zero.
     */
    private double delmoney;
    private double fullmoney;
    private List<GiftListBean> giftlist;
    private Integer isfalg;
    private List<SkuListBean> skulist;
    private Integer type;

    public double getDisPrice() {
        return disPrice;
    }

    public void setDisPrice(double disPrice) {
        this.disPrice = disPrice;
    }

    /**
     * Nothing in this class derives disPrice from fullmoney or delmoney; it holds only what
     * setDisPrice last stored.
     */
    private double disPrice;

    public Integer getTaocantype() {
        return taocantype;
    }

    public void setTaocantype(Integer taocantype) {
        this.taocantype = taocantype;
    }

    private Integer taocantype;

    public Integer getActid() {
        return actid;
    }

    public void setActid(Integer actid) {
        this.actid = actid;
    }

    public String getActname() {
        return actname;
    }

    public void setActname(String actname) {
        this.actname = actname;
    }

    public double getDelmoney() {
        return delmoney;
    }

    public void setDelmoney(double delmoney) {
        this.delmoney = delmoney;
    }

    public double getFullmoney() {
        return fullmoney;
    }

    public void setFullmoney(double fullmoney) {
        this.fullmoney = fullmoney;
    }

    public List<GiftListBean> getGiftlist() {
        return giftlist;
    }

    public void setGiftlist(List<GiftListBean> giftlist) {
        this.giftlist = giftlist;
    }

    public Integer getIsfalg() {
        return isfalg;
    }

    public void setIsfalg(Integer isfalg) {
        this.isfalg = isfalg;
    }

    public List<SkuListBean> getSkulist() {
        return skulist;
    }

    public void setSkulist(List<SkuListBean> skulist) {
        this.skulist = skulist;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * These four are kept as raw text with no parsing or range check, so code turning them into
     * numbers or times has to cope with null or malformed values.
     */
    private String multiple;
    private String limitNum;
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
