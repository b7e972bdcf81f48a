/*
 * Holds a shop id and a list of nested SkulistBean rows, each with skuid, sskuid, count and price,
 * and every value is a String.
 */
package com.lannevan.gjjtproject.bean.shopcar;

import java.util.List;

/**
 * 运费请求参数 of one shop (sent as JSON in paramstr, fastjson reads the getters)
 */
public class FreightChargeBean {

    /**
     * Every field is a String, so a JSON writer emits quoted values, for example count as "2"
     * rather than 2. Convert numbers with String.valueOf before setting them.
     */
    private String shopid;
    private List<SkulistBean> skulist;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public List<SkulistBean> getSkulist() {
        return skulist;
    }

    public void setSkulist(List<SkulistBean> skulist) {
        this.skulist = skulist;
    }

    /**
     * This class is separate from BrowseListBean.SkulistBean despite sharing its simple name, so
     * write FreightChargeBean.SkulistBean where both are in scope.
     */
    public static class SkulistBean {

        private String skuid;
        private String sskuid;
        private String count;
        /**
         * The price is sent with whatever digits the caller formatted: String.valueOf(0.1 + 0.2)
         * gives 0.30000000000000004, so round before setting it.
         */
        private String price;

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public String getSskuid() {
            return sskuid;
        }

        public void setSskuid(String sskuid) {
            this.sskuid = sskuid;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
