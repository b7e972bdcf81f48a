/*
 * Holds a company's certification record: name, contact person, phone, bank account, email and an
 * int review state. It is Serializable with no declared serialVersionUID, so changing any field
 * changes the derived id and breaks reading older serialized copies.
 */
package com.lannevan.gjjtproject.bean.mine;

import java.io.Serializable;

/**
 * 企业认证信息 (ischeck 1 = 审核通过). Passed in a Bundle, so it is Serializable.
 */
public class CompanyInfoBean implements Serializable {

    private String company;
    private String contacts;
    private String phone;
    private String bankaccount;
    private String email;
    /**
     * This is an int defaulting to 0, so a missing key and any value other than 1 both read as not
     * approved.
     */
    private int ischeck;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }
}
