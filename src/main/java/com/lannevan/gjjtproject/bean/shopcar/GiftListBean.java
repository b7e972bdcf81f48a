package com.lannevan.gjjtproject.bean.shopcar;

import java.io.Serializable;

/**
 * 赠品 of a 满赠 activity. Held by the Serializable ActListBean and PayShopBean, so it is Serializable.
 * type is boxed: callers null-check it.
 */
public class GiftListBean implements Serializable {

    private Integer type;
    private Integer sskuid;
    private Integer count;
    private String name;
    private String img;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSskuid() {
        return sskuid;
    }

    public void setSskuid(Integer sskuid) {
        this.sskuid = sskuid;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
