/*
 * Holds one points-exchange order: ids and order code, status, shop and product name and image,
 * two point amounts, an optional cash price, exchange count, creation time, courier name and
 * tracking code. A nested receiver record hangs off it, reached through getReveiceinfoDto(), which
 * returns null when the order carried none. All values are stored as given, with no checks and no
 * links between fields.
 */
package com.lannevan.gjjtproject.bean.mine;

/**
 * 积分订单. price is the cash part and is boxed: callers null-check it (null = points only).
 */
public class PointOrderBean {

    private int orderid;
    private String code;
    private int status;
    private String shopName;
    private String proname;
    private String proimg;
    /**
     * points and propoint are separate ints. This class does not relate them, so read each by its
     * own name.
     */
    private int points;
    private int propoint;
    /**
     * The price is a boxed Double, so unboxing a null price, as in double p = getPrice(), throws
     * NullPointerException. Test for null before any arithmetic.
     */
    private Double price;
    /**
     * The name is spelled exchangcount in the field and both accessors, and the bound property
     * name follows that spelling.
     */
    private int exchangcount;
    private String createtime;
    /**
     * The courier name and tracking code are plain strings that stay null when the source leaves
     * them out, so check them before display.
     */
    private String expername;
    private String logisticscode;
    /**
     * The property is spelled reveiceinfoDto and the nested type ReveiceinfoDtoBean. The key a
     * binder uses comes from the accessor names, so rename all of them together or none.
     */
    private ReveiceinfoDtoBean reveiceinfoDto;

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public String getProimg() {
        return proimg;
    }

    public void setProimg(String proimg) {
        this.proimg = proimg;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getPropoint() {
        return propoint;
    }

    public void setPropoint(int propoint) {
        this.propoint = propoint;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public int getExchangcount() {
        return exchangcount;
    }

    public void setExchangcount(int exchangcount) {
        this.exchangcount = exchangcount;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getExpername() {
        return expername;
    }

    public void setExpername(String expername) {
        this.expername = expername;
    }

    public String getLogisticscode() {
        return logisticscode;
    }

    public void setLogisticscode(String logisticscode) {
        this.logisticscode = logisticscode;
    }

    public ReveiceinfoDtoBean getReveiceinfoDto() {
        return reveiceinfoDto;
    }

    public void setReveiceinfoDto(ReveiceinfoDtoBean reveiceinfoDto) {
        this.reveiceinfoDto = reveiceinfoDto;
    }

    /**
     * 收货信息
     */
    public static class ReveiceinfoDtoBean {

        /**
         * The receiver's contact, phone and address are one string each. Unlike AddressListBean,
         * no region name or code fields are kept.
         */
        private String contact;
        private String phone;
        private String address;

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
