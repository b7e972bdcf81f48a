/*
 * Holds an image URL string and a boxed Integer sort value; sort stays null until setSort is
 * called with a value.
 */
package com.lannevan.gjjtproject.bean.home;

/**
 * 功能描述：图标
 */
public class IconBean {

    private String imgurl;
    private Integer sort;


    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
