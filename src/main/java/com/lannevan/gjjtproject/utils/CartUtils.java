/*
 * Relays cart actions to a single registered CartCallback through one process-wide instance. Each
 * forwarding method passes its arguments on unchanged, except goodClick, which turns the Integer
 * sku id into an int, and changeBuyCount, which maps to isMinbuycount. Until setCallback has been
 * called with a non-null callback, every call is dropped.
 */
package com.lannevan.gjjtproject.utils;

/**
 * 购物车事件中转：各购物车Adapter调用CartUtils.getInstance()的方法，
 * ShopCarUI通过setCallback注册后由它转给CartP/JcCartP处理
 */
public class CartUtils {

    /**
     * The instance is created lazily on the first getInstance call and never replaced, so every
     * caller shares the same callback.
     */
    private static CartUtils instance;
    /**
     * Holds only the most recent receiver; setCallback(null) turns all forwarding off.
     */
    private CartCallback callback;

    private CartUtils() {
    }

    public static CartUtils getInstance() {
        if (instance == null) {
            instance = new CartUtils();
        }
        return instance;
    }

    public void setCallback(CartCallback callback) {
        this.callback = callback;
    }

    //商品点击
    public void goodClick(String type, String id, Integer skuId) {
        if (callback != null) {
            // DataFlageUtil.getIntValue converts the boxed sku id, because the callback parameter
            // is a plain int.
            callback.goodClick(type, id, DataFlageUtil.getIntValue(skuId));
        }
    }

    //商品点击
    public void goodBClick(String type, String skuid, String sskuid, String actid) {
        if (callback != null) {
            callback.goodBClick(type, skuid, sskuid, actid);
        }
    }

    //修改数量
    public void changeCount(String id, String count) {
        if (callback != null) {
            callback.changeCount(id, count);
        }
    }

    //多个/全选
    public void putSelcarts(String ids, String isSelect) {
        // ids carries several cart ids in one string. Its format is set by the callers and passed
        // through untouched.
        if (callback != null) {
            callback.putSelcarts(ids, isSelect);
        }
    }

    //修改规格
    public void goodSpecsClick(String skuId, String sskuId) {
        if (callback != null) {
            callback.goodSpecsClick(skuId, sskuId);
        }
    }

    //单个删除
    public void deleteCartId(String id) {
        if (callback != null) {
            callback.deleteCartId(id);
        }
    }

    //多个删除
    public void deleteCartIds(String ids) {
        if (callback != null) {
            callback.deleteCartIds(ids);
        }
    }

    /********************************* 集采单 *********************************/

    //商品点击--集采
    public void JcgoodBClick(String type, String skuid) {
        if (callback != null) {
            callback.JcgoodBClick(type, skuid);
        }
    }

    //单个删除--集采
    public void deleteJcCartId(String id) {
        if (callback != null) {
            callback.deleteJcCartId(id);
        }
    }

    //多个删除--集采
    public void deleteJcCartIds(String ids) {
        if (callback != null) {
            callback.deleteJcCartIds(ids);
        }
    }

    //修改数量--集采
    public void changeJcCount(String id, String count) {
        if (callback != null) {
            callback.changeJcCount(id, count);
        }
    }

    //多个/全选--集采
    public void putJcSelcarts(String ids, String isSelect) {
        if (callback != null) {
            callback.putJcSelcarts(ids, isSelect);
        }
    }

    //是否低于起购数量--集采
    public void changeBuyCount(boolean isMinBuyCount) {
        if (callback != null) {
            // The flag from the caller reaches isMinbuycount as is; only the method name differs.
            callback.isMinbuycount(isMinBuyCount);
        }
    }

    /**
     * Implemented by whichever object registers through setCallback. CartUtils invokes these
     * methods directly, so they run on the caller's thread.
     */
    public interface CartCallback {

        void goodClick(String type, String id, int skuId);//商品点击

        void goodBClick(String type, String skuid, String sskuid, String actid);//商品点击

        void shopClick(String id);//店铺点击

        void changeCount(String id, String count);//修改数量

        void putSelcart(String id, String isSelect);//选择

        void putSelcarts(String ids, String isSelect);//多个/全选

        void goodSpecsClick(String skuId, String sskuId);//修改规格

        void JcgoodBClick(String type, String skuid);//商品点击--集采

        void deleteJcCartId(String id);//单个删除--集采

        void deleteJcCartIds(String ids);//多个删除--集采

        void changeJcCount(String id, String count);//修改数量--集采

        void putJcSelcarts(String ids, String isSelect);//多个/全选--集采

        void isMinbuycount(boolean isMinBuyCount);//是否低于起购数量--集采

        void deleteCartId(String id);//单个删除

        void deleteCartIds(String ids);//多个删除
    }
}
