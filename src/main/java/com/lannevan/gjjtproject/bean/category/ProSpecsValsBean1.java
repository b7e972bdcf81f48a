/*
 * Holds one specification value for selection: its names, image, stock, a list of SskuListBean1
 * variants and fields for selection state. goodCount and position start at 0 and defaultSelect
 * starts at -1. getJcSpecsBean creates a JcSpecsBean on the first call, so callers always receive
 * a non-null object.
 */
package com.lannevan.gjjtproject.bean.category;

import java.util.List;

public class ProSpecsValsBean1 {

  private String imgurl;
  private String specsname;
  private List<SskuListBean1> sskuListBean1s;

  private String sskuid;
  /**
   * ischeck is an Integer starting at 0, so it is non-null on a new object. After
   * setIscheck(null), unboxing getIscheck() into an int throws NullPointerException.
   */
  private Integer ischeck = 0;
  private Integer valueid;
  private String valuename;
  /**
   * stock is a primitive int here but an Integer in SskuListBean1. Passing a null stock from there
   * into setStock throws NullPointerException on unboxing.
   */
  private int stock;

  private int goodCount = 0;
  private int position = 0;

  private int defaultSelect = -1;

  public String getImgurl() {
    return imgurl;
  }

  public void setImgurl(String imgurl) {
    this.imgurl = imgurl;
  }

  public int getDefaultSelect() {
    return defaultSelect;
  }

  public void setDefaultSelect(int defaultSelect) {
    this.defaultSelect = defaultSelect;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public String getSpecsname() {
    return specsname;
  }

  public void setSpecsname(String specsname) {
    this.specsname = specsname;
  }


  public List<SskuListBean1> getSskuListBean1s() {
    return sskuListBean1s;
  }

  /**
   * The variant list is stored by reference, so changes the caller makes to it later are visible
   * through getSskuListBean1s.
   */
  public void setSskuListBean1s(List<SskuListBean1> sskuListBean1s) {
    this.sskuListBean1s = sskuListBean1s;
  }



  public Integer getIscheck() {
    return ischeck;
  }

  public void setIscheck(Integer ischeck) {
    this.ischeck = ischeck;
  }

  public String getSskuid() {
    return sskuid;
  }

  public void setSskuid(String sskuid) {
    this.sskuid = sskuid;
  }

  public Integer getValueid() {
    return valueid;
  }

  public void setValueid(Integer valueid) {
    this.valueid = valueid;
  }

  public String getValuename() {
    return valuename;
  }

  public void setValuename(String valuename) {
    this.valuename = valuename;
  }

  public int getStock() {
    return stock;
  }

  public void setStock(int stock) {
    this.stock = stock;
  }

  public int getGoodCount() {
    return goodCount;
  }

  public void setGoodCount(int goodCount) {
    this.goodCount = goodCount;
  }

  private JcSpecsBean jcSpecsBean;

  /**
   * Lazily creates and keeps an empty JcSpecsBean, so repeated calls return the same instance and
   * changes made through it stay with this object. After setJcSpecsBean(null), the next call
   * simply creates a fresh one.
   */
  public JcSpecsBean getJcSpecsBean() {
    if(jcSpecsBean==null) {
      jcSpecsBean = new JcSpecsBean();
    }
    return jcSpecsBean;
  }

  public void setJcSpecsBean(JcSpecsBean jcSpecsBean) {
    this.jcSpecsBean = jcSpecsBean;
  }
}
