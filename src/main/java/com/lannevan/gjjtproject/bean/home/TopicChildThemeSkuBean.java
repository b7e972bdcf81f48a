/*
 * Holds a child topic with its name, its description and the list of goods shown under it. Each
 * SkuListDTO repeats the shape of a goods list entry (ids, type code, name, subtitle, image, four
 * prices and an activity time window kept as text) and carries its own list of SskulistDTO
 * entries, which add nothing to FullGoodsBean.SskulistBean. Data nests strictly downward from
 * topic to goods to sub-entries. Each level is a plain list field with a getter and setter and no
 * checks.
 */
package com.lannevan.gjjtproject.bean.home;

import com.lannevan.gjjtproject.bean.shopcar.FullGoodsBean;

import java.util.List;

/**
 * 子专题及其商品
 */
public class TopicChildThemeSkuBean {

    private String name;
    private String description;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<SkuListDTO> skuList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<SkuListDTO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListDTO> skuList) {
        this.skuList = skuList;
    }

    /**
     * One goods entry of the child topic. It has the fields of GoodsListBean except skutype, plus
     * subtitle and oldprice, but it is a separate type, so neither can be assigned to the other.
     */
    public static class SkuListDTO {

        /**
         * An int, so an unset id reads as 0.
         */
        private int skuid;
        private String shopid;
        private String actid;
        /**
         * 商品类型：21/22/23/24 活动商品
         */
        private int protype;
        private String name;
        private String subtitle;
        private String imgurl;
        /**
         * price and oldprice are independent doubles and nothing here derives a discount from
         * them; a caller wanting one computes it itself, for example 120.0 minus 99.0 gives 21.0.
         */
        private double price;
        private double oldprice;
        /**
         * 会员价
         */
        private double employeecomm;
        /**
         * 活动价
         */
        private double disPrice;
        /**
         * Kept as text with no parsing.
         */
        private String multiple;
        /**
         * Start and end times are unparsed strings, with no check on their order.
         */
        private String startTime;
        private String endTime;
        /**
         * Each element is typed SskulistDTO; as a subclass it can be passed where a
         * FullGoodsBean.SskulistBean is expected, but under Java generics a List<SskulistDTO> is
         * not a List<FullGoodsBean.SskulistBean>.
         */
        private List<SskulistDTO> sskulist;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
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

        public double getOldprice() {
            return oldprice;
        }

        public void setOldprice(double oldprice) {
            this.oldprice = oldprice;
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

        public List<SskulistDTO> getSskulist() {
            return sskulist;
        }

        public void setSskulist(List<SskulistDTO> sskulist) {
            this.sskulist = sskulist;
        }

        /**
         * 成员同 FullGoodsBean.SskulistBean
         */
        public static class SskulistDTO extends FullGoodsBean.SskulistBean {
        }
    }
}
