package com.lannevan.gjjtproject.bean.shopcar;

import java.io.Serializable;
import java.util.List;

/**
 * 集采购物车的活动分组. Same shape as ActListBean, but its skulist holds JcSkuListBean, so it cannot
 * extend ActListBean (getSkulist() would clash). isfalg is boxed: callers null-check it.
 */
public class JcActListBean implements Serializable {

    private int actid;
    private int type;
    private Integer isfalg;
    private List<JcSkuListBean> skulist;

    public int getActid() {
        return actid;
    }

    public void setActid(int actid) {
        this.actid = actid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getIsfalg() {
        return isfalg;
    }

    public void setIsfalg(Integer isfalg) {
        this.isfalg = isfalg;
    }

    public List<JcSkuListBean> getSkulist() {
        return skulist;
    }

    public void setSkulist(List<JcSkuListBean> skulist) {
        this.skulist = skulist;
    }
}
