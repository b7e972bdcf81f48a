/*
 * Pairs an orderdetailid string with an sskuid string; both start null and are stored as given,
 * with sskuid held as text.
 */
package com.lannevan.gjjtproject.bean.mine;

public class OrderParamsBean {

    private String orderdetailid;
    private String sskuid;

    public String getOrderdetailid() {
        return orderdetailid;
    }

    public void setOrderdetailid(String orderdetailid) {
        this.orderdetailid = orderdetailid;
    }

    public String getSskuid() {
        return sskuid;
    }

    public void setSskuid(String sskuid) {
        this.sskuid = sskuid;
    }

}
