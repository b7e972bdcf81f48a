/*
 * Holds one order record as a flat set of fields read and written through plain getters and
 * setters, with no logic, validation or conversion between them. Most amounts are doubles, but
 * finalprice and deduct are Strings, so combining them needs parsing. Every time field is a
 * String, every int field reads 0 until set, and every object field reads null until set. The line
 * items sit in the pros list of ProsBean, which is shared by reference with whoever sets or reads
 * it. Implements Serializable, so a whole order, including that list, can be written with Java
 * serialization.
 */
package com.lannevan.gjjtproject.bean.mine;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    /**
     * code, groupcode, logisticscode, applycode and payfinalcode are Strings kept as given, with
     * no format check. An unset one reads null, whereas the int fields oid and shopid read 0.
     */
    private String code;
    private String contact;
    /**
     * couponprice, discount, freight, orderprice and payprice are independent doubles. Nothing
     * here recomputes payprice from the others, so each must be set on its own, and a missing one
     * reads 0.0.
     */
    private double couponprice;
    /**
     * createtime and the other time fields (paytime, applytime, applyendtime, finalendtime,
     * closetime, depositendtime) are Strings. This class does no parsing, so sorting or comparing
     * them needs the caller to parse them first.
     */
    private String createtime;
    private double discount;
    private String expername;
    private double freight;
    /**
     * Because the field name starts with get, its accessors are getGetpoint and setGetpoint. Tools
     * that map properties by accessor name still see the property as getpoint.
     */
    private int getpoint;
    private String groupcode;
    private String invoicecontent;
    private String invoicetitle;
    /**
     * invoicetype, ordertype, paytype, otype, returnpaytype and deliverymode are plain ints. No
     * allowed range is checked, and an unset one reads 0, the same as a real 0.
     */
    private int invoicetype;
    /**
     * iscomment, isinvoice, ispayfinal and ispaydeposit are ints, not booleans, so code must
     * compare their values rather than test them directly. A missing one reads 0.
     */
    private int iscomment;
    private int isinvoice;
    private String logisticscode;
    private int ocount;
    private int oid;
    private double orderprice;
    private int ordertype;
    private double payprice;
    private String paytime;
    private int paytype;
    private String recaddress;
    private String recphone;
    private String remarks;
    private int shopid;
    private String shopname;
    private String shoptel;
    /**
     * status is an int with no range check; a record whose status was never set reports 0.
     */
    private int status;
    /**
     * pros stays null until setPros is called, so callers that iterate it must handle null.
     */
    private List<ProsBean> pros;
    private String applycode;
    private String applytime;
    private String returncontact;
    private String returnreason;
    private String returnrecaddress;
    private String returnrecphone;
    /**
     * returntype and servicetype are Strings while returnpaytype is an int, so the Strings must be
     * compared with equals rather than ==.
     */
    private String returntype;
    private String servicetype;
    private String shopimg;
    private String applyendtime;
    private int otype;
    private String finalendtime;
    /**
     * finalprice is a String while depositprice is a double, so adding the two needs the string
     * parsed first. Double.parseDouble throws NumberFormatException on an empty or non-numeric
     * value.
     */
    private String finalprice;
    private int ispayfinal;
    private int returnpaytype;
    /**
     * returnmoney and balance are doubles; like the other amounts, they read 0.0 when unset.
     */
    private double returnmoney;
    private String closetime;
    private double depositprice;
    private String depositendtime;
    private int ispaydeposit;
    private String payfinalcode;
    private double balance;
    private String areaname;
    private String cityname;
    private String provincename;
    private String shopaddress;
    /**
     * deduct is a String, unlike the double amounts around it, and is returned exactly as stored.
     */
    private String deduct;
    private String clerkname;
    private String clerkphone;
    private String bankinfo;
    private String companyacount;
    /**
     * companyacount keeps its spelling in its accessors. Renaming the field or its accessors
     * changes the property name seen by any tool that maps by accessor or field name.
     */
    private String companyname;
    private int deliverymode;
    private String customerid;
    private String customerservice;
    private String shopreturnrecaddress;//商家退货地址
    private String shopreturnrecphone;//商家退货电话
    private String shopreturncontact;//商家退货联系人

    /**
     * The three shopreturn fields are independent of returncontact, returnrecaddress and
     * returnrecphone; setting one group does not fill in the other.
     */
    public String getShopreturnrecaddress() {
        return shopreturnrecaddress;
    }

    public void setShopreturnrecaddress(String shopreturnrecaddress) {
        this.shopreturnrecaddress = shopreturnrecaddress;
    }

    public String getShopreturnrecphone() {
        return shopreturnrecphone;
    }

    public void setShopreturnrecphone(String shopreturnrecphone) {
        this.shopreturnrecphone = shopreturnrecphone;
    }

    public String getShopreturncontact() {
        return shopreturncontact;
    }

    public void setShopreturncontact(String shopreturncontact) {
        this.shopreturncontact = shopreturncontact;
    }

    public String getCustomerservice() {
        return customerservice;
    }

    public void setCustomerservice(String customerservice) {
        this.customerservice = customerservice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public double getCouponprice() {
        return couponprice;
    }

    public void setCouponprice(double couponprice) {
        this.couponprice = couponprice;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getExpername() {
        return expername;
    }

    public void setExpername(String expername) {
        this.expername = expername;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public int getGetpoint() {
        return getpoint;
    }

    public void setGetpoint(int getpoint) {
        this.getpoint = getpoint;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public String getInvoicecontent() {
        return invoicecontent;
    }

    public void setInvoicecontent(String invoicecontent) {
        this.invoicecontent = invoicecontent;
    }

    public String getInvoicetitle() {
        return invoicetitle;
    }

    public void setInvoicetitle(String invoicetitle) {
        this.invoicetitle = invoicetitle;
    }

    public int getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public int getIsinvoice() {
        return isinvoice;
    }

    public void setIsinvoice(int isinvoice) {
        this.isinvoice = isinvoice;
    }

    public String getLogisticscode() {
        return logisticscode;
    }

    public void setLogisticscode(String logisticscode) {
        this.logisticscode = logisticscode;
    }

    public int getOcount() {
        return ocount;
    }

    public void setOcount(int ocount) {
        this.ocount = ocount;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public double getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(double orderprice) {
        this.orderprice = orderprice;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public double getPayprice() {
        return payprice;
    }

    public void setPayprice(double payprice) {
        this.payprice = payprice;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public String getRecaddress() {
        return recaddress;
    }

    public void setRecaddress(String recaddress) {
        this.recaddress = recaddress;
    }

    public String getRecphone() {
        return recphone;
    }

    public void setRecphone(String recphone) {
        this.recphone = recphone;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShoptel() {
        return shoptel;
    }

    public void setShoptel(String shoptel) {
        this.shoptel = shoptel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this order's items directly.
     */
    public List<ProsBean> getPros() {
        return pros;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to it show up here,
     * and passing null clears the items. For Java serialization of the order to succeed, the list
     * object and each element in it must be serializable; ProsBean is.
     */
    public void setPros(List<ProsBean> pros) {
        this.pros = pros;
    }

    public String getApplycode() {
        return applycode;
    }

    public void setApplycode(String applycode) {
        this.applycode = applycode;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getReturncontact() {
        return returncontact;
    }

    public void setReturncontact(String returncontact) {
        this.returncontact = returncontact;
    }

    public String getReturnreason() {
        return returnreason;
    }

    public void setReturnreason(String returnreason) {
        this.returnreason = returnreason;
    }

    public String getReturnrecaddress() {
        return returnrecaddress;
    }

    public void setReturnrecaddress(String returnrecaddress) {
        this.returnrecaddress = returnrecaddress;
    }

    public String getReturnrecphone() {
        return returnrecphone;
    }

    public void setReturnrecphone(String returnrecphone) {
        this.returnrecphone = returnrecphone;
    }

    public String getReturntype() {
        return returntype;
    }

    public void setReturntype(String returntype) {
        this.returntype = returntype;
    }

    public String getServicetype() {
        return servicetype;
    }

    public void setServicetype(String servicetype) {
        this.servicetype = servicetype;
    }

    public String getShopimg() {
        return shopimg;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    public String getApplyendtime() {
        return applyendtime;
    }

    public void setApplyendtime(String applyendtime) {
        this.applyendtime = applyendtime;
    }

    public int getOtype() {
        return otype;
    }

    public void setOtype(int otype) {
        this.otype = otype;
    }

    public String getFinalendtime() {
        return finalendtime;
    }

    public void setFinalendtime(String finalendtime) {
        this.finalendtime = finalendtime;
    }

    public String getFinalprice() {
        return finalprice;
    }

    /**
     * Stores the text as given, including null or an empty string; nothing checks that it is
     * numeric.
     */
    public void setFinalprice(String finalprice) {
        this.finalprice = finalprice;
    }

    public int getIspayfinal() {
        return ispayfinal;
    }

    public void setIspayfinal(int ispayfinal) {
        this.ispayfinal = ispayfinal;
    }

    public int getReturnpaytype() {
        return returnpaytype;
    }

    public void setReturnpaytype(int returnpaytype) {
        this.returnpaytype = returnpaytype;
    }

    public double getReturnmoney() {
        return returnmoney;
    }

    public void setReturnmoney(double returnmoney) {
        this.returnmoney = returnmoney;
    }

    public String getClosetime() {
        return closetime;
    }

    public void setClosetime(String closetime) {
        this.closetime = closetime;
    }

    public double getDepositprice() {
        return depositprice;
    }

    public void setDepositprice(double depositprice) {
        this.depositprice = depositprice;
    }

    public String getDepositendtime() {
        return depositendtime;
    }

    public void setDepositendtime(String depositendtime) {
        this.depositendtime = depositendtime;
    }

    public int getIspaydeposit() {
        return ispaydeposit;
    }

    public void setIspaydeposit(int ispaydeposit) {
        this.ispaydeposit = ispaydeposit;
    }

    public String getPayfinalcode() {
        return payfinalcode;
    }

    public void setPayfinalcode(String payfinalcode) {
        this.payfinalcode = payfinalcode;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }

    public String getDeduct() {
        return deduct;
    }

    public void setDeduct(String deduct) {
        this.deduct = deduct;
    }

    public String getClerkname() {
        return clerkname;
    }

    public void setClerkname(String clerkname) {
        this.clerkname = clerkname;
    }

    public String getClerkphone() {
        return clerkphone;
    }

    public void setClerkphone(String clerkphone) {
        this.clerkphone = clerkphone;
    }

    public String getBankinfo() {
        return bankinfo;
    }

    public void setBankinfo(String bankinfo) {
        this.bankinfo = bankinfo;
    }

    public String getCompanyacount() {
        return companyacount;
    }

    public void setCompanyacount(String companyacount) {
        this.companyacount = companyacount;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public int getDeliverymode() {
        return deliverymode;
    }

    public void setDeliverymode(int deliverymode) {
        this.deliverymode = deliverymode;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }
}
