/*
 * A home-screen banner entry that XBanner can take as an item. It holds image fields, a jump type
 * with its target id and link, text content, an ad flag and four loosely typed fields, all set and
 * read through plain accessors. XBanner gets no URL from getXBannerUrl, so code that draws the
 * banner has to read the picture from this bean itself.
 */
package com.lannevan.gjjtproject.bean.home;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

/**
 * Extends SimpleBannerInfo so XBanner can take it as an item.
 */
public class BannerBean extends SimpleBannerInfo implements Serializable {
  private String id;
  private String image;
  private String imgurl;
  /**
   * 1-链接，2-文章，5-商品，11-专题，12-消息，13-全部分类
   */
  private Integer jumptype;
  private String jumpid;
  private String linkurl;
  private String content;
  /**
   * inners, outside, type and isInou are plain Object, so readers must check the runtime type
   * before casting.
   */
  private Object inners;
  private Object outside;
  private Object type;
  private Object isInou;
  /**
   * A primitive int, so it reads 0 when never set, unlike jumptype, which stays null.
   */
  private int isAd;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public Object getInners() {
    return inners;
  }

  public void setInners(Object inners) {
    this.inners = inners;
  }

  public Object getOutside() {
    return outside;
  }

  public void setOutside(Object outside) {
    this.outside = outside;
  }

  public Object getType() {
    return type;
  }

  public void setType(Object type) {
    this.type = type;
  }

  public Object getIsInou() {
    return isInou;
  }

  public void setIsInou(Object isInou) {
    this.isInou = isInou;
  }

  public String getImgurl() {
    return imgurl;
  }

  public void setImgurl(String imgurl) {
    this.imgurl = imgurl;
  }

  /**
   * Returns an Integer that may be null, so unboxing it into an int or switching on it directly
   * throws NullPointerException.
   */
  public Integer getJumptype() {
    return jumptype;
  }

  public void setJumptype(Integer jumptype) {
    this.jumptype = jumptype;
  }

  public String getJumpid() {
    return jumpid;
  }

  public void setJumpid(String jumpid) {
    this.jumpid = jumpid;
  }

  public String getLinkurl() {
    return linkurl;
  }

  public void setLinkurl(String linkurl) {
    this.linkurl = linkurl;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public int getIsAd() {
    return isAd;
  }

  /**
   * Any int is stored as given; nothing here limits it to particular flag values.
   */
  public void setIsAd(int isAd) {
    this.isAd = isAd;
  }

  /**
   * Always returns null, so the picture for this banner has to come from getImage().
   */
  @Override
  public Object getXBannerUrl() {
    return null;
  }

}
