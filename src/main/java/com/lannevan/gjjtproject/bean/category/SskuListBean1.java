/*
 * Holds one sub-SKU entry: identifiers, value and spec names, stock and sale counts, a price and
 * an activity price, image links and a local goodCount. It is the element type of
 * ProSpecsValsBean1's variant list. Like that class, it lazily builds its own JcSpecsBean on first
 * access.
 */
package com.lannevan.gjjtproject.bean.category;

public class SskuListBean1 {
  private String skuid;//	string
  private String sskuid;//	string
  private String valuename;//	string
  /**
   * stock and salecount are Integer and stay null until set. Unboxing an unset one into an int, as
   * passing it to ProSpecsValsBean1.setStock does, throws NullPointerException.
   */
  private Integer stock;//	integer($int32)
  private Integer salecount;//	integer($int32)
  /**
   * price and actprice are primitive doubles starting at 0.0, so an unset price reads as 0 rather
   * than null.
   */
  private double price;//	number($number)
  private double actprice;//	number($number)
  private String img;//	string图片
  /**
   * actid is an Integer with no initial value, so getActid returns null until it is set.
   */
  private Integer actid;
  private String specsname;// string:规格名称
  /**
   * img and imgurl are separate fields set independently, and neither accessor falls back to the
   * other when one is null.
   */
  private String imgurl;
  /**
   * goodCount starts at 0 and changes only through setGoodCount. Nothing in this class compares it
   * with stock.
   */
  private int goodCount=0;

  public String getImgurl() {
    return imgurl;
  }

  public void setImgurl(String imgurl) {
    this.imgurl = imgurl;
  }

  public String getValuename() {
    return valuename;
  }

  public void setValuename(String valuename) {
    this.valuename = valuename;
  }

  public Integer getActid() {
    return actid;
  }

  public void setActid(Integer actid) {
    this.actid = actid;
  }

  public double getActprice() {
    return actprice;
  }

  public void setActprice(double actprice) {
    this.actprice = actprice;
  }

  public String getImg() {
    return img;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public double getPrice() {
    return price;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public Integer getSalecount() {
    return salecount;
  }

  public void setSalecount(Integer salecount) {
    this.salecount = salecount;
  }

  public String getSkuid() {
    return skuid;
  }

  public void setSkuid(String skuid) {
    this.skuid = skuid;
  }

  public String getSpecsname() {
    return specsname;
  }

  public void setSpecsname(String specsname) {
    this.specsname = specsname;
  }

  public String getSskuid() {
    return sskuid;
  }

  public void setSskuid(String sskuid) {
    this.sskuid = sskuid;
  }

  public Integer getStock() {
    return stock;
  }

  public void setStock(Integer stock) {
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
   * Uses the same lazy pattern as ProSpecsValsBean1: the first call stores a new JcSpecsBean, and
   * later calls return that same instance, so edits made through it persist.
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
