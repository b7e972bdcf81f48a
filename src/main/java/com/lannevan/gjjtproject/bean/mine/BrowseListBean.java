/*
 * Groups browsing history under a browsetime string, with each group holding a list of viewed
 * items as nested SkulistBean rows. A row carries ids, a type, an image URL and a price. The
 * setter stores the given list reference as is, so later changes to that list show through
 * getSkulist().
 */
package com.lannevan.gjjtproject.bean.mine;

import java.util.List;

/**
 * 浏览记录: one day (browsetime) with the goods viewed that day
 */
public class BrowseListBean {

    /**
     * The date is kept as text, and nothing here parses or sorts it. Grouping and order come from
     * whoever fills the list.
     */
    private String browsetime;
    /**
     * The list is null, not empty, when it was never set, so any loop over getSkulist() needs a
     * null check first.
     */
    private List<SkulistBean> skulist;

    public String getBrowsetime() {
        return browsetime;
    }

    public void setBrowsetime(String browsetime) {
        this.browsetime = browsetime;
    }

    public List<SkulistBean> getSkulist() {
        return skulist;
    }

    public void setSkulist(List<SkulistBean> skulist) {
        this.skulist = skulist;
    }

    /**
     * skutype 1 opens the normal goods detail; it is boxed because the caller casts it to Integer.
     */
    public static class SkulistBean {

        private int skuid;
        /**
         * Only skutype is boxed, so it reads null when absent, while skuid, actid and protype read
         * 0.
         */
        private Integer skutype;
        private int actid;
        private int protype;
        private String imgurl;
        /**
         * The price is a double, so sums drift: 0.1 + 0.2 gives 0.30000000000000004. Format it
         * before display.
         */
        private double price;

        public int getSkuid() {
            return skuid;
        }

        public void setSkuid(int skuid) {
            this.skuid = skuid;
        }

        public Integer getSkutype() {
            return skutype;
        }

        public void setSkutype(Integer skutype) {
            this.skutype = skutype;
        }

        public int getActid() {
            return actid;
        }

        public void setActid(int actid) {
            this.actid = actid;
        }

        public int getProtype() {
            return protype;
        }

        public void setProtype(int protype) {
            this.protype = protype;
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
    }
}
