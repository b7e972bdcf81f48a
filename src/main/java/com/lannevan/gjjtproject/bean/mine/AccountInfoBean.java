/*
 * Holds the details of one receiving bank account as three strings: the company name, the account
 * number and the bank information. Each is set and read through plain accessors with no checks.
 */
package com.lannevan.gjjtproject.bean.mine;

/**
 * 平台收款账户 (集采线下转账)
 */
public class AccountInfoBean {

    private String companyname;
    /**
     * The name is spelled companyacount in the field, getter and setter alike, and a property
     * binder takes the key from that spelling.
     */
    private String companyacount;
    private String bankinfo;

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCompanyacount() {
        return companyacount;
    }

    public void setCompanyacount(String companyacount) {
        this.companyacount = companyacount;
    }

    public String getBankinfo() {
        return bankinfo;
    }

    public void setBankinfo(String bankinfo) {
        this.bankinfo = bankinfo;
    }
}
