/*
 * Holds one step of an after-sale process: an int status, a remark, a courier name and tracking
 * code, and a creation time string.
 */
package com.lannevan.gjjtproject.bean.mine;

/**
 * 售后进度
 */
public class SaleProgressBean {

    /**
     * The status is an int whose values are not defined in this class; a missing status reads 0.
     */
    private int status;
    private String remark;
    /**
     * The courier name and code are plain strings. A step without them leaves both null, so check
     * before display.
     */
    private String logisticsname;
    private String logisticscode;
    private String createtime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLogisticsname() {
        return logisticsname;
    }

    public void setLogisticsname(String logisticsname) {
        this.logisticsname = logisticsname;
    }

    public String getLogisticscode() {
        return logisticscode;
    }

    public void setLogisticscode(String logisticscode) {
        this.logisticscode = logisticscode;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
