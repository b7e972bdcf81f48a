/*
 * Holds one hot search keyword as a single string.
 */
package com.lannevan.gjjtproject.bean.home;

/**
 * 热门搜索词
 */
public class SearchHotBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
