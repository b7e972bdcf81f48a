/*
 * Holds one home-page hot-zone category as three strings (id, name and description), each stored
 * and returned unchanged.
 */
package com.lannevan.gjjtproject.bean.home;

/**
 * 首页热区分类
 */
public class HomeTabBean {

    private String id;
    private String name;
    private String des;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
