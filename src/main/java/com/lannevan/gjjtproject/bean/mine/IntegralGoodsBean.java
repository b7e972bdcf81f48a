/*
 * Holds one goods entry behind plain getters and setters: a spuid, a name, an image URL, a point
 * value, a description, two Integer flags and a Double price. Every field is a boxed or reference
 * type, so each reads null until set. Unboxing an unset one into a primitive throws
 * NullPointerException.
 */
package com.lannevan.gjjtproject.bean.mine;

import java.io.Serializable;

public class IntegralGoodsBean implements Serializable{

    private Integer spuid;
    private String name;
    private String imgurl;
    private Integer point;
    private String prodesc;
    /**
     * isuserexchange and ispoints are Integers rather than booleans, so callers must compare their
     * values and handle null.
     */
    private Integer isuserexchange;
    private Integer ispoints;
    private Double price;

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getSpuid() {
        return spuid;
    }

    public void setSpuid(Integer spuid) {
        this.spuid = spuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public String getProdesc() {
        return prodesc;
    }

    public void setProdesc(String prodesc) {
        this.prodesc = prodesc;
    }

    public Integer getIsuserexchange() {
        return isuserexchange;
    }

    public void setIsuserexchange(Integer isuserexchange) {
        this.isuserexchange = isuserexchange;
    }

    public Integer getIspoints() {
        return ispoints;
    }

    public void setIspoints(Integer ispoints) {
        this.ispoints = ispoints;
    }
}
