/*
 * Carries an order summary as a Serializable object: order-level amounts and counts, plus a list
 * of per-shop JcPayShopBean entries, each with its own activity list. Every field is a boxed type,
 * so any of them reads as null until its setter runs. The getters return the stored objects and
 * list as they are. A static nested ShoplistBean holds the same set of per-shop fields as
 * JcPayShopBean, except that its delmoney is an Integer rather than a double.
 */
package com.lannevan.gjjtproject.bean.category;

import com.lannevan.gjjtproject.bean.shopcar.JcActListBean;

import java.io.Serializable;
import java.util.List;

public class JcPayOrderBean implements Serializable {

  /**
   * The money amounts are Double while delmoney is Integer, so delmoney cannot hold a fractional
   * value in this class.
   */
  private Double amountpayable;
  private Integer count;
  private Double allmoney;
  private Integer delmoney;
  /**
   * The list holds JcPayShopBean entries, not the nested ShoplistBean. setShoplist keeps the
   * caller's list reference, so later changes the caller makes to that list show through
   * getShoplist.
   */
  private List<JcPayShopBean> shoplist;
  /**
   * isselect and selectedcount are Integer and stay null until set. Unboxing an unset one into an
   * int, for example int n = getSelectedcount(), throws NullPointerException.
   */
  private Integer isselect;
  private Integer selectedcount;

  public Integer getIsselect() {
    return isselect;
  }

  public void setIsselect(Integer isselect) {
    this.isselect = isselect;
  }

  public Integer getSelectedcount() {
    return selectedcount;
  }

  public void setSelectedcount(Integer selectedcount) {
    this.selectedcount = selectedcount;
  }


  public Double getAmountpayable() {
    return amountpayable;
  }

  public void setAmountpayable(Double amountpayable) {
    this.amountpayable = amountpayable;
  }

  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public Double getAllmoney() {
    return allmoney;
  }

  public void setAllmoney(Double allmoney) {
    this.allmoney = allmoney;
  }

  public Integer getDelmoney() {
    return delmoney;
  }

  public void setDelmoney(Integer delmoney) {
    this.delmoney = delmoney;
  }

  public List<JcPayShopBean> getShoplist() {
    return shoplist;
  }

  public void setShoplist(List<JcPayShopBean> shoplist) {
    this.shoplist = shoplist;
  }

  /**
   * Because the class is static and nested, an instance can be created without an enclosing
   * JcPayOrderBean.
   */
  public static class ShoplistBean {

    private Integer isselected;
    private Integer shopid;
    private String shopname;
    private Integer count;
    private Integer selectCount;
    private Double totalmoney;
    private Double selectTotalMoney;
    /**
     * This is an Integer here, while JcPayShopBean keeps the same field as a primitive double that
     * starts at 0.
     */
    private Integer delmoney;
    /**
     * The actlist elements are JcActListBean objects. The list is stored and returned by
     * reference, not copied.
     */
    private List<JcActListBean> actlist;
    private Double paymoney;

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

    public Integer getDelmoney() {
      return delmoney;
    }

    public void setDelmoney(Integer delmoney) {
      this.delmoney = delmoney;
    }

    public List<JcActListBean> getActlist() {
      return actlist;
    }

    public void setActlist(List<JcActListBean> actlist) {
      this.actlist = actlist;
    }


  }
}
