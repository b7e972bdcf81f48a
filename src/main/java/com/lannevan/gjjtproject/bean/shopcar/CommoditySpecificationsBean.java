/*
 * Describes a product's spec choices in two lists. The first holds spec groups, each with a name
 * and its selectable values; the second holds the concrete variants, each with ids, an activity id
 * and activity price, a price, an image, stock and a spec name. The nested types are static, so
 * they can be built or deserialized without an outer instance. Every class here is Serializable
 * with no declared serialVersionUID, so changing a field changes the derived id and stops older
 * serialized copies from reading back.
 */
package com.lannevan.gjjtproject.bean.shopcar;

import com.lannevan.gjjtproject.bean.category.ProSpecsValsBean1;
import java.io.Serializable;
import java.util.List;

/**
 * 购物车商品的可选规格 (getCommoditySpecifications). It is attached to a SkuListBean, which travels
 * in a Bundle inside PayOrderBean, so it and its nested types are Serializable.
 */
public class CommoditySpecificationsBean implements Serializable {

    /**
     * Both lists are null, not empty, when the source omits them, so callers need a null check
     * before iterating either one.
     */
    private List<ProSpecsListBean> proSpecsList;
    private List<SskuListBean> sskuList;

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

    /**
     * 一组规格 (specsname) and its values
     */
    public static class ProSpecsListBean implements Serializable {

        private String specsname;
        /**
         * The list is typed to the nested subclass rather than ProSpecsValsBean1, so each value
         * carries the Serializable marker. Java serialization still writes ProSpecsValsBean1's own
         * fields only if that class is itself Serializable.
         */
        private List<ProSpecsValsBean> proSpecsVals;

        public String getSpecsname() {
            return specsname;
        }

        public void setSpecsname(String specsname) {
            this.specsname = specsname;
        }

        public List<ProSpecsValsBean> getProSpecsVals() {
            return proSpecsVals;
        }

        public void setProSpecsVals(List<ProSpecsValsBean> proSpecsVals) {
            this.proSpecsVals = proSpecsVals;
        }

        /**
         * 规格值: valuename, sskuid (comma-separated ids), ischeck, as in ProSpecsValsBean1.
         */
        public static class ProSpecsValsBean extends ProSpecsValsBean1 implements Serializable {
        }
    }

    /**
     * 一个规格商品. Its values are copied into the cart line (SkuListBean) when a spec is chosen.
     */
    public static class SskuListBean implements Serializable {

        /**
         * skuid, sskuid, actprice and stock are boxed and read null when absent. Unboxing any of
         * them then throws NullPointerException, as in int s = getStock().
         */
        private Integer skuid;
        private Integer sskuid;
        /**
         * actid stays a primitive int, so a variant without that key reads 0 rather than null.
         */
        private int actid;
        /**
         * actprice is an Integer while price is a double, so only whole values fit here: 9.9
         * cannot be stored.
         */
        private Integer actprice;
        private double price;
        private String img;
        private Integer stock;
        /**
         * This field shares its name with the group specsname in ProSpecsListBean, but each
         * variant holds its own separate value.
         */
        private String specsname;

        public Integer getSkuid() {
            return skuid;
        }

        public void setSkuid(Integer skuid) {
            this.skuid = skuid;
        }

        public Integer getSskuid() {
            return sskuid;
        }

        public void setSskuid(Integer sskuid) {
            this.sskuid = sskuid;
        }

        public int getActid() {
            return actid;
        }

        public void setActid(int actid) {
            this.actid = actid;
        }

        public Integer getActprice() {
            return actprice;
        }

        public void setActprice(Integer actprice) {
            this.actprice = actprice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public Integer getStock() {
            return stock;
        }

        public void setStock(Integer stock) {
            this.stock = stock;
        }

        public String getSpecsname() {
            return specsname;
        }

        public void setSpecsname(String specsname) {
            this.specsname = specsname;
        }
    }
}
