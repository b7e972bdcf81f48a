/*
 * Carries one delivery address: contact name and mobile, then province, city and area, each kept
 * as a name-and-code pair, then a street address, a sign string and an int default flag. It
 * implements Serializable but declares no serialVersionUID, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field therefore makes earlier serialized copies
 * unreadable.
 */
package com.lannevan.gjjtproject.bean.mine;

import java.io.Serializable;

/**
 * 收货地址. Passed between screens as the "addressBean" extra, so it is Serializable.
 * id is boxed: callers call getId().toString().
 */
public class AddressListBean implements Serializable {

    /**
     * The id is boxed, so a bean built without one returns null from getId(). Calling a method on
     * that null throws NullPointerException, where an int field would simply read 0.
     */
    private Integer id;
    private String name;
    private String mobile;
    /**
     * Each region level keeps its display name and its code as separate strings. Nothing here
     * keeps them in step, so setting a new name leaves the old code in place.
     */
    private String provincename;
    private String provincecode;
    private String cityname;
    private String citycode;
    private String areaname;
    private String areacode;
    private String address;
    private String sign;
    /**
     * This is a primitive int, so a bean read without the key reports 0, exactly as if 0 had been
     * sent.
     */
    private int isdefault;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getProvincecode() {
        return provincecode;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }
}
