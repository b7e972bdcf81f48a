/*
 * Pairs a logisticsname string with a companycode string; both start null and are stored exactly
 * as given.
 */
package com.lannevan.gjjtproject.bean.mine;

/**
 * 物流公司
 */
public class LogisticsCompanyBean {

    private String logisticsname;
    private String companycode;

    public String getCompanycode() {
        return companycode;
    }

    public void setCompanycode(String companycode) {
        this.companycode = companycode;
    }

    public String getLogisticsname() {
        return logisticsname;
    }

    public void setLogisticsname(String logisticsname) {
        this.logisticsname = logisticsname;
    }
}
