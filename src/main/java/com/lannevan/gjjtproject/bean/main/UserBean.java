/*
 * Holds the user data returned on login or registration (id, token, mobile number, password and a
 * new-user flag) with plain accessors.
 */
package com.lannevan.gjjtproject.bean.main;

/**
 * 登录/注册返回的用户信息
 */
public class UserBean {

    private String id;
    private String token;
    private String mobile;
    private String password;
    /**
     * 是否新用户：1 是
     */
    private Integer isNew;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Boxed Integer, so it is null when the flag was never set; comparing with == 1 unboxes it and
     * then throws NullPointerException.
     */
    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }
}
