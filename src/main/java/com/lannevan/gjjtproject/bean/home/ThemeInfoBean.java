/*
 * Holds a theme's name and two image fields; imgurl can pack several image addresses into one
 * string.
 */
package com.lannevan.gjjtproject.bean.home;

/**
 * 专题信息
 */
public class ThemeInfoBean {

    private String name;
    /**
     * 多张图片以逗号分隔
     */
    private String imgurl;
    private String imgurltwo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returned unsplit; a value holding two addresses gives two entries only when split on the
     * comma.
     */
    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getImgurltwo() {
        return imgurltwo;
    }

    public void setImgurltwo(String imgurltwo) {
        this.imgurltwo = imgurltwo;
    }
}
