/*
 * Pairs a boxed cart-line id with an int selection flag.
 */
package com.lannevan.gjjtproject.bean.shopcar;

/**
 * 购物车选中状态 of one cart line (id = shopcartproid)
 */
public class CartSelectBean {

    /**
     * The id is boxed, so an unset id is null, while isselect defaults to 0.
     */
    private Integer id;
    private int isselect;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getIsselect() {
        return isselect;
    }

    public void setIsselect(int isselect) {
        this.isselect = isselect;
    }
}
