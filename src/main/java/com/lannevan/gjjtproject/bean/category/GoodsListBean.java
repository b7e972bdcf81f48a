/*
 * Holds one goods entry of a list: ids, type codes, name, image, three prices (plain, member and
 * activity), an activity time window kept as text, and a nested list of sub-entries. Values pass
 * only through getter/setter pairs; no field is checked, converted or derived from another. The
 * nested SskulistBean adds no members to FullGoodsBean.SskulistBean, so it has the same shape
 * under a type local to this class.
 */
package com.lannevan.gjjtproject.bean.category;

import com.lannevan.gjjtproject.bean.shopcar.FullGoodsBean;

import java.util.List;

/**
 * 商品列表项
 */
public class GoodsListBean {

    /**
     * Numeric here, while MiaoShaGoodsDetailsBean and GroupGoodsBean keep skuid as a String, so
     * ids from those beans need converting before they can be compared with this one.
     */
    private int skuid;
    private String shopid;
    private String actid;
    /**
     * 商品类型：21/22/23/24 活动商品
     */
    private int protype;
    /**
     * 1 集采商品
     */
    private String skutype;
    private String name;
    private String imgurl;
    /**
     * The three prices are independent doubles and none is computed from another; an unset price
     * stays at the default 0.0, which looks the same as a real zero price.
     */
    private double price;
    /**
     * 会员价
     */
    private double employeecomm;
    /**
     * 活动价
     */
    private double disPrice;
    /**
     * Kept as text; nothing here parses or validates it.
     */
    private String multiple;
    /**
     * Start and end of the activity window are unparsed strings, and no order between them is
     * enforced.
     */
    private String startTime;
    private String endTime;
    /**
     * Null until set; the getter returns this same list object, not a copy, so changes made
     * through it show up in this bean.
     */
    private List<SskulistBean> sskulist;

    public int getSkuid() {
        return skuid;
    }

    public void setSkuid(int skuid) {
        this.skuid = skuid;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getActid() {
        return actid;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    public int getProtype() {
        return protype;
    }

    public void setProtype(int protype) {
        this.protype = protype;
    }

    public String getSkutype() {
        return skutype;
    }

    public void setSkutype(String skutype) {
        this.skutype = skutype;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getEmployeecomm() {
        return employeecomm;
    }

    public void setEmployeecomm(double employeecomm) {
        this.employeecomm = employeecomm;
    }

    public double getDisPrice() {
        return disPrice;
    }

    public void setDisPrice(double disPrice) {
        this.disPrice = disPrice;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<SskulistBean> getSskulist() {
        return sskulist;
    }

    public void setSskulist(List<SskulistBean> sskulist) {
        this.sskulist = sskulist;
    }

    /**
     * 成员同 FullGoodsBean.SskulistBean
     */
    public static class SskulistBean extends FullGoodsBean.SskulistBean {
    }
}
