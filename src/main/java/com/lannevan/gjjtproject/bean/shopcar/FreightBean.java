/*
 * Pairs a freight amount with its shop id. Because freight is a double, a value such as 0.1 is
 * held as the nearest binary fraction, so sums may show rounding.
 */
package com.lannevan.gjjtproject.bean.shopcar;

import java.io.Serializable;

public class FreightBean implements Serializable{

    /**
     * freight : 0.1
     * shopid : 1
     */

    private double freight;
    private Integer shopid;

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public Integer getShopid() {
        return shopid;
    }

    public void setShopid(Integer shopid) {
        this.shopid = shopid;
    }
}
