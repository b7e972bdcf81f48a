/*
 * Top node of a three-level category tree: id, name, image address and the second-level children,
 * each of which holds its own third-level list.
 */
package com.lannevan.gjjtproject.bean.category;

import java.util.List;

/**
 * 一级分类
 */
public class CategoryList1Bean {

    private int id;
    private String name;
    private String imgurl;
    /**
     * children is null until set, so callers walking the tree must check it.
     */
    private List<CategoryList2Bean> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public List<CategoryList2Bean> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryList2Bean> children) {
        this.children = children;
    }
}
