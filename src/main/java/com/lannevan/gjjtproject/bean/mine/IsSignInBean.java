/*
 * Carries a single int sign-in result; a missing value reads 0, not 1.
 */
package com.lannevan.gjjtproject.bean.mine;

/**
 * 签到结果 (temp 1 = 已签到)
 */
public class IsSignInBean {

    private int temp;

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }
}
