/*
 * Carries one cart row's id and its selection flag as two plain int fields, each with a getter and
 * setter.
 */
package com.lannevan.gjjtproject.bean.shopcar;

/**
 * 集采购物车选中状态 of one spec line (id = shopcartproid)
 */
public class JcCartSelectBean {

    private int id;
    private int isselect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsselect() {
        return isselect;
    }

    public void setIsselect(int isselect) {
        this.isselect = isselect;
    }
}
