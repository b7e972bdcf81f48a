/*
 * Holds one user's profile as plain properties, from identity data such as mobile, realname and
 * idcard to the vip start and end times and a group of integer flags. Every getter returns its
 * field as stored and every setter overwrites it, with no validation, conversion or defaulting, so
 * the object carries exactly what its producer set. Field names follow the keys in the sample
 * comment below, though id, mobile, nickname, usertype and sharecode exist as fields without
 * appearing in that sample. Fields that are never set stay null.
 */
package com.lannevan.gjjtproject.bean.mine;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so Java derives the version id from the class structure.
 * Adding, removing or retyping a field changes that id, and bytes written with the old shape then
 * fail to read back with InvalidClassException. No field is transient, so every value, idcard and
 * mobile included, is written out.
 */
public class UserInfoBean implements Serializable{
    /**
     * usercardno : null
     brith : null
     idcard : null
     imgurl : null
     isbindalipay : 0
     isbindwx : 0
     isopencompany : 0
     isopenstaff : 0
     isvip : 0
     openid : null
     realname : null
     secondcompany : 0
     vipendtime : null
     vipstarttime : null
     */
    private String usercardno;
    private String brith;
    private Integer id;
    private String idcard;
    private String imgurl;
    /**
     * The flag fields are Integer, not int, so a flag that was never set reads back as null rather
     * than 0. A caller writing getIsvip() == 1 then unboxes null and throws NullPointerException,
     * whereas comparing with equals just returns false.
     */
    private Integer isbindalipay;
    private Integer isbindwx;
    private Integer isopencompany;
    private Integer isopenstaff;
    private Integer isvip;
    private String mobile;
    private String nickname;
    private String realname;
    private Integer usertype;
    private String vipendtime;
    private String vipstarttime;
    private String sharecode;//用户分享码
    private String openid;
    /**
     * Unlike the flags above this is a String, so a test for the value 1 must compare text, as in
     * "1".equals(getSecondcompany()). Comparing with == checks object identity and can be false
     * even when the text is "1".
     */
    private String secondcompany;//1是二级供应商

    public String getUsercardno() {
        return usercardno;
    }

    public void setUsercardno(String usercardno) {
        this.usercardno = usercardno;
    }

    public String getBrith() {
        return brith;
    }

    public void setBrith(String brith) {
        this.brith = brith;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public Integer getIsbindalipay() {
        return isbindalipay;
    }

    public void setIsbindalipay(Integer isbindalipay) {
        this.isbindalipay = isbindalipay;
    }

    public Integer getIsbindwx() {
        return isbindwx;
    }

    public void setIsbindwx(Integer isbindwx) {
        this.isbindwx = isbindwx;
    }

    public Integer getIsopencompany() {
        return isopencompany;
    }

    public void setIsopencompany(Integer isopencompany) {
        this.isopencompany = isopencompany;
    }

    public Integer getIsopenstaff() {
        return isopenstaff;
    }

    public void setIsopenstaff(Integer isopenstaff) {
        this.isopenstaff = isopenstaff;
    }

    public Integer getIsvip() {
        return isvip;
    }

    public void setIsvip(Integer isvip) {
        this.isvip = isvip;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public Integer getUsertype() {
        return usertype;
    }

    public void setUsertype(Integer usertype) {
        this.usertype = usertype;
    }

    public String getVipendtime() {
        return vipendtime;
    }

    public void setVipendtime(String vipendtime) {
        this.vipendtime = vipendtime;
    }

    public String getVipstarttime() {
        return vipstarttime;
    }

    public void setVipstarttime(String vipstarttime) {
        this.vipstarttime = vipstarttime;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getSharecode() {
        return sharecode;
    }

    public void setSharecode(String sharecode) {
        this.sharecode = sharecode;
    }

    public String getSecondcompany() {
        return secondcompany;
    }

    public void setSecondcompany(String secondcompany) {
        this.secondcompany = secondcompany;
    }
}
