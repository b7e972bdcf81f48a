/*
 * Middle level of the category tree: id, name and a list of third-level entries. Unlike the top
 * level it has no image address.
 */
package com.lannevan.gjjtproject.bean.category;

import java.util.List;

/**
 * 二级分类
 */
public class CategoryList2Bean {

    private int id;
    private String name;
    /**
     * children is null until set, so a second-level entry may have no third-level list at all.
     */
    private List<CategoryList3Bean> children;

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

    public List<CategoryList3Bean> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryList3Bean> children) {
        this.children = children;
    }
}
