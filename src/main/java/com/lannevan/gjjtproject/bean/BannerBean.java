package com.lannevan.gjjtproject.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

/**
 * Extends SimpleBannerInfo so XBanner can take it as an item.
 */
public class BannerBean extends SimpleBannerInfo implements Serializable {
  private int id;
  private String image;
  /**
   * inners, outside, type and isInou are plain Object, so readers must check the runtime type
   * before casting.
   */
  private Object inners;
  private Object outside;
  private Object type;
  private Object isInou;
  private int isAd;

  public int getId() {
    return id;
  }

  public void setId(int id) {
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

  public int getIsAd() {
    return isAd;
  }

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
