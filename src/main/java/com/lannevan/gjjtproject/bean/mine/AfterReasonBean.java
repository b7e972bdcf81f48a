/*
 * Wraps one reason label in a single string field, which is null until set.
 */
package com.lannevan.gjjtproject.bean.mine;

/**
 * 售后原因
 */
public class AfterReasonBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
