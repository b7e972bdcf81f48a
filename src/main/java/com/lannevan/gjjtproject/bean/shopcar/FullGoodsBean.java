/*
 * Describes one product offered under an activity: its display data, current and old price, shop
 * and sku ids, and a list of specification entries held in the nested SskulistBean class. Both
 * classes are plain getter and setter holders, so values are stored as given and no price, count
 * or id is computed or checked. Field names match the keys in the sample comment, and the nested
 * list follows the shape of its sskulist array.
 */
package com.lannevan.gjjtproject.bean.shopcar;

import java.util.List;

/**
 * Unlike CartBean or ShopListBean, it does not implement Serializable, and neither does
 * SskulistBean. Passing an instance to ObjectOutputStream therefore throws
 * NotSerializableException.
 */
public class FullGoodsBean {


    /**
     * actname : 活动价
     * fullvalue : 2
     * imgurl : /upload/productimg/20181019153414781349.jpg
     * marketid : 2
     * name : 测试商品12
     * oldprice : 100
     * price : 100
     * protype : 1
     * salescount : 0
     * shopid : 2
     * skuid : 20
     * skutype : 2
     * sskulist : [{"employeecomm":0,"price":100,"skuid":20,"specsvalue":"无","sskuid":28}]
     * subvalue : 1
     */

    private String actname;
    /**
     * fullvalue and subvalue are Integer, so they read null when absent. Callers that unbox them,
     * for arithmetic or an int comparison, throw NullPointerException.
     */
    private Integer fullvalue;
    private String imgurl;
    private Integer marketid;
    private String name;
    /**
     * Prices are double, so exact decimal amounts are not guaranteed: 0.1 + 0.2 evaluates to
     * 0.30000000000000004. Totals built from these values may need rounding before display or
     * comparison.
     */
    private double oldprice;
    private double price;
    private Integer protype;
    private Integer salescount;
    private Integer shopid;
    private Integer skuid;
    private Integer skutype;
    private Integer subvalue;
    /**
     * Stays null until setSskulist is called. The getter returns the stored list itself, so
     * changes made through it show up in this bean.
     */
    private List<SskulistBean> sskulist;

    public String getActname() {
        return actname;
    }

    public void setActname(String actname) {
        this.actname = actname;
    }

    public Integer getFullvalue() {
        return fullvalue;
    }

    public void setFullvalue(Integer fullvalue) {
        this.fullvalue = fullvalue;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public Integer getMarketid() {
        return marketid;
    }

    public void setMarketid(Integer marketid) {
        this.marketid = marketid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getOldprice() {
        return oldprice;
    }

    public void setOldprice(double oldprice) {
        this.oldprice = oldprice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Integer getProtype() {
        return protype;
    }

    public void setProtype(Integer protype) {
        this.protype = protype;
    }

    public Integer getSalescount() {
        return salescount;
    }

    public void setSalescount(Integer salescount) {
        this.salescount = salescount;
    }

    public Integer getShopid() {
        return shopid;
    }

    public void setShopid(Integer shopid) {
        this.shopid = shopid;
    }

    public Integer getSkuid() {
        return skuid;
    }

    public void setSkuid(Integer skuid) {
        this.skuid = skuid;
    }

    public Integer getSkutype() {
        return skutype;
    }

    public void setSkutype(Integer skutype) {
        this.skutype = skutype;
    }

    public Integer getSubvalue() {
        return subvalue;
    }

    public void setSubvalue(Integer subvalue) {
        this.subvalue = subvalue;
    }

    public List<SskulistBean> getSskulist() {
        return sskulist;
    }

    public void setSskulist(List<SskulistBean> sskulist) {
        this.sskulist = sskulist;
    }

    /**
     * A static nested type, so an entry can be created without an enclosing FullGoodsBean. Each
     * entry carries its own price and sskuid plus a skuid. In the sample, the entry's skuid 20
     * equals the outer skuid 20, but nothing here enforces that match.
     */
    public static class SskulistBean {
        /**
         * employeecomm : 0
         * price : 100
         * skuid : 20
         * specsvalue : 无
         * sskuid : 28
         */

        private double employeecomm;
        private double price;
        private Integer skuid;
        private String specsvalue;
        private Integer sskuid;

        public double getEmployeecomm() {
            return employeecomm;
        }

        public void setEmployeecomm(double employeecomm) {
            this.employeecomm = employeecomm;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public Integer getSkuid() {
            return skuid;
        }

        public void setSkuid(Integer skuid) {
            this.skuid = skuid;
        }

        public String getSpecsvalue() {
            return specsvalue;
        }

        public void setSpecsvalue(String specsvalue) {
            this.specsvalue = specsvalue;
        }

        public Integer getSskuid() {
            return sskuid;
        }

        public void setSskuid(Integer sskuid) {
            this.sskuid = sskuid;
        }
    }
}
