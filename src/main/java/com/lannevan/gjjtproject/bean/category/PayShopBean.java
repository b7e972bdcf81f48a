/*
 * Models one shop within a PayOrderBean, holding its gift and SKU lists, depot name and money
 * parts as a Serializable object. getTotalMoney works out the shop total from payMoney, freight,
 * tax and delMoney on every call. The setters for those four fields therefore feed directly into
 * that result.
 */
package com.lannevan.gjjtproject.bean.category;

import com.lannevan.gjjtproject.bean.shopcar.GiftListBean;
import com.lannevan.gjjtproject.bean.shopcar.SkuListBean;

import java.io.Serializable;
import java.util.List;

public class PayShopBean implements Serializable {
  private Integer shopid;
  private String depotname;
  private List<GiftListBean> giftList;
  private List<SkuListBean> skuList;
  /**
   * freightMoney, taxation and delMoney start at 0, so any part left unset adds nothing to
   * getTotalMoney.
   */
  private double freightMoney = 0;
  private double taxation = 0;//税费
  private double totalMoney = 0; // 该店铺的总金额
  private double payMoney;//支付金额
  private double delMoney = 0;

  /**
   * isfalg is an Integer with no initial value, so getIsfalg returns null until it is set.
   */
  private Integer isfalg;

  public String getDepotname() {
    return depotname;
  }

  public void setDepotname(String depotname) {
    this.depotname = depotname;
  }

  public double getTaxation() {
    return taxation;
  }

  public void setTaxation(double taxation) {
    this.taxation = taxation;
  }

  /**
   * proinfo starts at 0 rather than null, unlike shopid and isfalg.
   */
  private Integer proinfo = 0;

  public Integer getProinfo() {
    return proinfo;
  }

  public void setProinfo(Integer proinfo) {
    this.proinfo = proinfo;
  }

  public Integer getShopid() {
    return shopid;
  }

  public void setShopid(Integer shopid) {
    this.shopid = shopid;
  }

  public List<GiftListBean> getGiftList() {
    return giftList;
  }

  public void setGiftList(List<GiftListBean> giftList) {
    this.giftList = giftList;
  }

  public List<SkuListBean> getSkuList() {
    return skuList;
  }

  public void setSkuList(List<SkuListBean> skuList) {
    this.skuList = skuList;
  }

  public double getFreightMoney() {
    return freightMoney;
  }

  public void setFreightMoney(double freightMoney) {
    this.freightMoney = freightMoney;
  }

  /**
   * Adds payMoney, freightMoney and taxation, subtracts delMoney, and returns 0 for any negative
   * result. For example, 50 + 10 + 2 - 70 = -8 returns 0, while 50 + 10 + 2 - 12 = 50 returns 50.
   * The arithmetic is plain double, so sums such as 0.1 + 0.2 can carry rounding error.
   */
  public double getTotalMoney() {
    double val = payMoney + freightMoney + taxation - delMoney;
    return val > 0 ? val : 0;
  }

  public void setTotalMoney(double totalMoney) {
    this.totalMoney = totalMoney;
  }

  public double getPayMoney() {
    return payMoney;
  }

  public void setPayMoney(double payMoney) {
    this.payMoney = payMoney;
  }

  public double getDelMoney() {
    return delMoney;
  }

  public void setDelMoney(double delMoney) {
    this.delMoney = delMoney;
  }


  public Integer getIsfalg() {
    return isfalg;
  }

  public void setIsfalg(Integer isfalg) {
    this.isfalg = isfalg;
  }
}
