/*
 * Data holder for a bulk-purchase product's detail. It has base fields, a minimum purchase count
 * and tiered prices, plus spec groups, spec skus, attributes and services. Unlike GoodsDetailsBean
 * it carries an actid and has no top-level price, coupon or group-buy fields. Its attribute and
 * service types extend those of GoodsDetailsBean unchanged, while its spec group holds
 * ProSpecsValsBean1 directly.
 */
package com.lannevan.gjjtproject.bean.category;

import java.util.List;

/**
 * 集采商品详情
 */
public class GoodsDetailsBean1 {

    private String skuid;
    private String shopid;
    private String actid;
    private String name;
    private String subtitle;
    private String imgurl;
    private String imgs;
    private String type;
    /**
     * 是否收藏：1 是
     */
    private Integer iscollect;
    private String customerid;
    private String customerservice;
    /**
     * 最低起购数量
     */
    private int minbuycount;
    /**
     * 阶梯价
     */
    private List<LadderListBean> ladderlist;
    private List<ProSpecsListBean> proSpecsList;
    private List<SskuListBean1> sskuList;
    private List<AttrlistBean> attrlist;
    private List<ServicelistBean> servicelist;

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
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

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getIscollect() {
        return iscollect;
    }

    public void setIscollect(Integer iscollect) {
        this.iscollect = iscollect;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getCustomerservice() {
        return customerservice;
    }

    public void setCustomerservice(String customerservice) {
        this.customerservice = customerservice;
    }

    /**
     * Returns 0 when never set.
     */
    public int getMinbuycount() {
        return minbuycount;
    }

    public void setMinbuycount(int minbuycount) {
        this.minbuycount = minbuycount;
    }

    /**
     * ladderlist is null until set, so code choosing a tier must check it first.
     */
    public List<LadderListBean> getLadderlist() {
        return ladderlist;
    }

    public void setLadderlist(List<LadderListBean> ladderlist) {
        this.ladderlist = ladderlist;
    }

    public List<ProSpecsListBean> getProSpecsList() {
        return proSpecsList;
    }

    public void setProSpecsList(List<ProSpecsListBean> proSpecsList) {
        this.proSpecsList = proSpecsList;
    }

    public List<SskuListBean1> getSskuList() {
        return sskuList;
    }

    public void setSskuList(List<SskuListBean1> sskuList) {
        this.sskuList = sskuList;
    }

    public List<AttrlistBean> getAttrlist() {
        return attrlist;
    }

    public void setAttrlist(List<AttrlistBean> attrlist) {
        this.attrlist = attrlist;
    }

    public List<ServicelistBean> getServicelist() {
        return servicelist;
    }

    public void setServicelist(List<ServicelistBean> servicelist) {
        this.servicelist = servicelist;
    }

    /**
     * One price tier: the quantity range mincount to maxcount and its unit price. Nothing here
     * checks that mincount is at most maxcount or that tiers neither overlap nor leave gaps. A
     * caller picking the tier for a quantity must handle those cases itself.
     */
    public static class LadderListBean {

        private int mincount;
        private int maxcount;
        private double price;

        public int getMincount() {
            return mincount;
        }

        public void setMincount(int mincount) {
            this.mincount = mincount;
        }

        public int getMaxcount() {
            return maxcount;
        }

        public void setMaxcount(int maxcount) {
            this.maxcount = maxcount;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * Unlike GoodsDetailsBean.ProSpecsListBean, this group has no client-side selectName, so the
     * two cannot be used in place of each other.
     */
    public static class ProSpecsListBean {

        private String specsname;
        /**
         * Lists of ProSpecsValsBean1 here and lists of GoodsDetailsBean's subclass are different
         * generic types, so neither list can be assigned to the other.
         */
        private List<ProSpecsValsBean1> proSpecsVals;

        public String getSpecsname() {
            return specsname;
        }

        public void setSpecsname(String specsname) {
            this.specsname = specsname;
        }

        public List<ProSpecsValsBean1> getProSpecsVals() {
            return proSpecsVals;
        }

        public void setProSpecsVals(List<ProSpecsValsBean1> proSpecsVals) {
            this.proSpecsVals = proSpecsVals;
        }
    }

    /**
     * Adds nothing to the parent, so its instances can go wherever GoodsDetailsBean.AttrlistBean
     * is expected, but not the other way round.
     */
    public static class AttrlistBean extends GoodsDetailsBean.AttrlistBean {
    }

    /**
     * Same as for attributes: it can stand in for GoodsDetailsBean.ServicelistBean, but not the
     * reverse.
     */
    public static class ServicelistBean extends GoodsDetailsBean.ServicelistBean {
    }
}
