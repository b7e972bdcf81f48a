/*
 * Describes one shop's part of an order as a Serializable object: a selection flag, counts, money
 * totals and a list of JcActListBean activities. It is the element type of JcPayOrderBean's shop
 * list. Each accessor only reads or writes its own field and derives nothing.
 */
package com.lannevan.gjjtproject.bean.category;

import com.lannevan.gjjtproject.bean.shopcar.JcActListBean;

import java.io.Serializable;
import java.util.List;

public class JcPayShopBean implements Serializable {

  /**
   * The boxed Double amounts stay null until set, so an expression like getPaymoney() + 1 throws
   * NullPointerException on an unset field.
   */
  private Double paymoney;
  private Integer isselected;
  private Integer shopid;
  private String shopname;
  private Integer count;
  private Integer selectCount;
  private Double totalmoney;
  private Double selectTotalMoney;
  /**
   * delmoney is the only primitive amount. It starts at 0.0 and can never be null, so an unset
   * value reads as zero instead of null.
   */
  private double delmoney;
  /**
   * setActlist keeps the caller's list reference, so changes made to that list later show through
   * getActlist.
   */
  private List<JcActListBean> actlist;

  public Double getPaymoney() {
    return paymoney;
  }

  public void setPaymoney(Double paymoney) {
    this.paymoney = paymoney;
  }

  public Integer getIsselected() {
    return isselected;
  }

  public void setIsselected(Integer isselected) {
    this.isselected = isselected;
  }

  public String getShopname() {
    return shopname;
  }

  public void setShopname(String shopname) {
    this.shopname = shopname;
  }

  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public Integer getSelectCount() {
    return selectCount;
  }

  public void setSelectCount(Integer selectCount) {
    this.selectCount = selectCount;
  }

  public Integer getShopid() {
    return shopid;
  }

  public void setShopid(Integer shopid) {
    this.shopid = shopid;
  }

  public Double getTotalmoney() {
    return totalmoney;
  }

  public void setTotalmoney(Double totalmoney) {
    this.totalmoney = totalmoney;
  }


  public Double getSelectTotalMoney() {
    return selectTotalMoney;
  }

  public void setSelectTotalMoney(Double selectTotalMoney) {
    this.selectTotalMoney = selectTotalMoney;
  }

  public double getDelmoney() {
    return delmoney;
  }

  public void setDelmoney(double delmoney) {
    this.delmoney = delmoney;
  }

  public List<JcActListBean> getActlist() {
    return actlist;
  }

  public void setActlist(List<JcActListBean> actlist) {
    this.actlist = actlist;
  }


}
