/*
 * Describes one product line in a cart activity: sku id, name, image path, status, several counts,
 * a selection flag and a list of JcSskulistBean specification entries. Each getter and setter
 * reads or overwrites one field with no checks, and field names follow the sample keys below.
 */
package com.lannevan.gjjtproject.bean.shopcar;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, but writing an instance also writes the sskulist elements, so it succeeds only if
 * the list and those JcSskulistBean objects are serializable. With no serialVersionUID, changing
 * the fields breaks reading bytes written with the old shape.
 */
public class JcSkuListBean implements Serializable{

    /**
     * addcount : 1
     * img : /upload/productimg/20180925093039037968.png
     * isselected : 1
     * minbuycount : 1
     * name : 测试商品2
     * protype : 1
     * selectcount : 1
     * skuid : 29
     * sskulist : [{"count":1,"istaocan":1,"price":190,"skuid":29,"specsvalue":"无","sskuid":54,"type":0}]
     * status : 1
     */

    private Integer addcount;
    private String img;
    private Integer isselected;
    /**
     * The counts take any Integer, including null or negative values, and no setter compares
     * addcount or selectcount with minbuycount.
     */
    private Integer minbuycount;
    private String name;
    private Integer protype;
    private Integer selectcount;
    private Integer skuid;
    private Integer status;
    private List<JcSskulistBean> sskulist;

    public Integer getSkuid() {
        return skuid;
    }

    public void setSkuid(Integer skuid) {
        this.skuid = skuid;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getAddcount() {
        return addcount;
    }

    public void setAddcount(Integer addcount) {
        this.addcount = addcount;
    }

    public Integer getSelectcount() {
        return selectcount;
    }

    public void setSelectcount(Integer selectcount) {
        this.selectcount = selectcount;
    }

    public Integer getMinbuycount() {
        return minbuycount;
    }

    public void setMinbuycount(Integer minbuycount) {
        this.minbuycount = minbuycount;
    }

    public Integer getProtype() {
        return protype;
    }

    public void setProtype(Integer protype) {
        this.protype = protype;
    }

    public Integer getIsselected() {
        return isselected;
    }

    public void setIsselected(Integer isselected) {
        this.isselected = isselected;
    }

    public List<JcSskulistBean> getSskulist() {
        return sskulist;
    }

    public void setSskulist(List<JcSskulistBean> sskulist) {
        this.sskulist = sskulist;
    }


}
