/*
 * Holds one invoice record: its id, two int kind codes, the title and tax number, registered
 * address, phone and bank details, content, creation time, recipient name, phone and address,
 * email, amount and status. It is a flat holder with no validation. Every string reads null and
 * every number reads 0 when the source omitted that key.
 */
package com.lannevan.gjjtproject.bean.mine;

/**
 * 发票记录/详情. The server keys titleyype and adress are spelled as the getters are.
 */
public class InvoiceBean {

    private int invoiceid;
    /**
     * type and titleyype are separate int codes. Both default to 0, so a value of 0 cannot be told
     * apart from a missing one.
     */
    private int type;
    private int titleyype;
    private String invoicetitle;
    private String identnum;
    /**
     * The name is spelled adress in the field, getter and setter alike. Renaming any one of them
     * changes the property name that binding uses.
     */
    private String adress;
    private String regphone;
    private String bank;
    /**
     * Kept as a String, the bank account number keeps its leading zeros and any number of digits.
     * A long would drop the zeros and cannot hold more than 19 digits.
     */
    private String banknum;
    private String content;
    /**
     * The creation time stays as raw text; no date parsing happens here.
     */
    private String createtime;
    private String receivename;
    private String receivephone;
    private String receiveaddress;
    private String email;
    /**
     * The amount is a double, so totals drift: 0.1 + 0.2 gives 0.30000000000000004. Format to two
     * decimals before display.
     */
    private double money;
    private int status;

    public int getInvoiceid() {
        return invoiceid;
    }

    public void setInvoiceid(int invoiceid) {
        this.invoiceid = invoiceid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTitleyype() {
        return titleyype;
    }

    public void setTitleyype(int titleyype) {
        this.titleyype = titleyype;
    }

    public String getInvoicetitle() {
        return invoicetitle;
    }

    public void setInvoicetitle(String invoicetitle) {
        this.invoicetitle = invoicetitle;
    }

    public String getIdentnum() {
        return identnum;
    }

    public void setIdentnum(String identnum) {
        this.identnum = identnum;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getRegphone() {
        return regphone;
    }

    public void setRegphone(String regphone) {
        this.regphone = regphone;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBanknum() {
        return banknum;
    }

    public void setBanknum(String banknum) {
        this.banknum = banknum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getReceivename() {
        return receivename;
    }

    public void setReceivename(String receivename) {
        this.receivename = receivename;
    }

    public String getReceivephone() {
        return receivephone;
    }

    public void setReceivephone(String receivephone) {
        this.receivephone = receivephone;
    }

    public String getReceiveaddress() {
        return receiveaddress;
    }

    public void setReceiveaddress(String receiveaddress) {
        this.receiveaddress = receiveaddress;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
