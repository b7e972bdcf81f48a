/*
 * Data holder for one product's detail page. Base fields and prices sit at the top level, plus six
 * lists of nested types: spec groups, spec skus, coupons, attributes, services and open group
 * buys. It has no logic, so unset lists and unset Integer flags read as null, while int and double
 * fields default to 0. Two nested types only reuse other shapes by inheritance: spec values extend
 * ProSpecsValsBean1 and coupons extend CouponListBean.
 */
package com.lannevan.gjjtproject.bean.category;

import com.lannevan.gjjtproject.bean.mine.CouponListBean;

import java.util.List;

/**
 * 商品详情（基本信息/规格/优惠券/属性/服务/拼团）
 */
public class GoodsDetailsBean {

    /**
     * skuid and shopid are Strings here, while the category ids are ints, so convert them when
     * matching across the two.
     */
    private String skuid;
    private String shopid;
    private String name;
    private String subtitle;
    private String imgurl;
    private String imgs;
    /**
     * The same product's amounts come in three forms: price and employeecomm are doubles,
     * leaderprice and tgprice are ints, and sku prices are Strings. Convert them to one form
     * before comparing.
     */
    private double price;
    private double employeecomm;
    private String type;
    /**
     * 是否收藏：1 是
     */
    private Integer iscollect;
    private String customerid;
    private String customerservice;
    /**
     * 拼团活动id
     */
    private String marketid;
    /**
     * 是否是团长：1.是，0.否
     */
    private Integer isleader;
    /**
     * 团长价
     */
    private int leaderprice;
    /**
     * 拼团价
     */
    private int tgprice;
    /**
     * Each of these six lists is null until set, so check them before iterating.
     */
    private List<ProSpecsListBean> proSpecsList;
    private List<SskuListBean> sskuList;
    private List<CouponlistBean> couponlist;
    private List<AttrlistBean> attrlist;
    private List<ServicelistBean> servicelist;
    private List<GroupInfoListBean> groupinfolist;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * May be null. Comparing it with == 1 unboxes it and throws NullPointerException when null, so
     * check for null first.
     */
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

    public String getMarketid() {
        return marketid;
    }

    public void setMarketid(String marketid) {
        this.marketid = marketid;
    }

    /**
     * Like iscollect, this is an Integer that may be null; check it before unboxing it into a 1 or
     * 0 test.
     */
    public Integer getIsleader() {
        return isleader;
    }

    public void setIsleader(Integer isleader) {
        this.isleader = isleader;
    }

    /**
     * Both group prices are ints, so they hold no fractional part and read 0 when never set.
     */
    public int getLeaderprice() {
        return leaderprice;
    }

    public void setLeaderprice(int leaderprice) {
        this.leaderprice = leaderprice;
    }

    public int getTgprice() {
        return tgprice;
    }

    public void setTgprice(int tgprice) {
        this.tgprice = tgprice;
    }

    public List<ProSpecsListBean> getProSpecsList() {
        return proSpecsList;
    }

    public void setProSpecsList(List<ProSpecsListBean> proSpecsList) {
        this.proSpecsList = proSpecsList;
    }

    public List<SskuListBean> getSskuList() {
        return sskuList;
    }

    public void setSskuList(List<SskuListBean> sskuList) {
        this.sskuList = sskuList;
    }

    public List<CouponlistBean> getCouponlist() {
        return couponlist;
    }

    public void setCouponlist(List<CouponlistBean> couponlist) {
        this.couponlist = couponlist;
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

    public List<GroupInfoListBean> getGroupinfolist() {
        return groupinfolist;
    }

    public void setGroupinfolist(List<GroupInfoListBean> groupinfolist) {
        this.groupinfolist = groupinfolist;
    }

    /**
     * One spec group with its values. selectName stays null until the client calls setSelectName
     * with the user's choice.
     */
    public static class ProSpecsListBean {

        private String specsname;
        /**
         * 已选规格值名称（客户端设置）
         */
        private String selectName;
        /**
         * Holds the nested ProSpecsValsBean, which adds nothing to ProSpecsValsBean1 but is a
         * distinct type for list assignment.
         */
        private List<ProSpecsValsBean> proSpecsVals;

        public String getSpecsname() {
            return specsname;
        }

        public void setSpecsname(String specsname) {
            this.specsname = specsname;
        }

        public String getSelectName() {
            return selectName;
        }

        public void setSelectName(String selectName) {
            this.selectName = selectName;
        }

        public List<ProSpecsValsBean> getProSpecsVals() {
            return proSpecsVals;
        }

        public void setProSpecsVals(List<ProSpecsValsBean> proSpecsVals) {
            this.proSpecsVals = proSpecsVals;
        }

        /**
         * 规格值，成员同 ProSpecsValsBean1
         */
        public static class ProSpecsValsBean extends ProSpecsValsBean1 {
        }
    }

    /**
     * 规格 sku（sskuid 为数字，与 SskuListBean1 的 String 不同，故不能复用）
     */
    public static class SskuListBean {

        private String skuid;
        private int sskuid;
        private String img;
        /**
         * price and employeecomm are text, so parse them before arithmetic. A null or non-numeric
         * value makes Double.parseDouble throw.
         */
        private String price;
        /**
         * 会员价
         */
        private String employeecomm;
        /**
         * 库存
         */
        private int stock;

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        /**
         * Returns 0 when the field was never set, which cannot be told apart from a real id of 0.
         */
        public int getSskuid() {
            return sskuid;
        }

        public void setSskuid(int sskuid) {
            this.sskuid = sskuid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getEmployeecomm() {
            return employeecomm;
        }

        public void setEmployeecomm(String employeecomm) {
            this.employeecomm = employeecomm;
        }

        /**
         * Returns 0 both when the sku is out of stock and when stock was never set.
         */
        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }

    /**
     * 商品可领优惠券，成员同 CouponListBean
     */
    public static class CouponlistBean extends CouponListBean {
    }

    /**
     * One attribute row, an attribute name with its value, shown as given.
     */
    public static class AttrlistBean {

        private String attrname;
        private String value;

        public String getAttrname() {
            return attrname;
        }

        public void setAttrname(String attrname) {
            this.attrname = attrname;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One service entry holding only its display name.
     */
    public static class ServicelistBean {

        private String servicename;

        public String getServicename() {
            return servicename;
        }

        public void setServicename(String servicename) {
            this.servicename = servicename;
        }
    }

    /**
     * One open group buy: its id, number, starter's name and avatar, end time as text, the members
     * still needed, and members loaded later.
     */
    public static class GroupInfoListBean {

        private String gid;
        /**
         * 拼团编号
         */
        private String ugnum;
        private String username;
        private String userimg;
        private String endtime;
        /**
         * 还差人数
         */
        private Integer lackcount;
        /**
         * 团成员（客户端另行请求后设置）
         */
        private MembersGroup membersGroup;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getUgnum() {
            return ugnum;
        }

        public void setUgnum(String ugnum) {
            this.ugnum = ugnum;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserimg() {
            return userimg;
        }

        public void setUserimg(String userimg) {
            this.userimg = userimg;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        /**
         * May be null; check it before using it as a count.
         */
        public Integer getLackcount() {
            return lackcount;
        }

        public void setLackcount(Integer lackcount) {
            this.lackcount = lackcount;
        }

        public MembersGroup getMembersGroup() {
            return membersGroup;
        }

        public void setMembersGroup(MembersGroup membersGroup) {
            this.membersGroup = membersGroup;
        }
    }
}
