/*
 * Presenter for the restocking cart, parallel to CartP. Each method sends one request through the
 * shop-car network utilities and forwards the reply to a typed view callback. The constructor
 * narrows the single Face into JcAddFace, JcListFace and JcCarNumFace fields by instanceof and
 * leaves null any interface the view lacks. A view may therefore call only the methods whose
 * interface it implements. Every request's failure path closes the inherited progress dialog and
 * toasts the server message, and only addJcCartData opens that dialog.
 */
package com.lannevan.gjjtproject.presenter.shopcar;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.shopcar.JcCartBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 进货购物车
 */
public class JcCartP extends PresenterBase {
    private Face face;
    private JcAddFace jcAddFace;
    private JcListFace jclistFace;
    private JcCarNumFace jcCarNumFace;

    /**
     * A view implementing several sub-interfaces fills several fields from the same object.
     * setActivity comes last so the base class has an activity for its dialog and toasts.
     */
    public JcCartP(Face face, Activity activity) {
        this.face = face;
        if (face instanceof JcAddFace) {
            this.jcAddFace = (JcAddFace) face;
        }
        if (face instanceof JcListFace) {
            this.jclistFace = (JcListFace) face;
        }
        if (face instanceof JcCarNumFace) {
            this.jcCarNumFace = (JcCarNumFace) face;
        }
        setActivity(activity);
    }

    /**
     * Implemented by views that add to the restocking cart and need the server's reply string.
     */
    public interface JcAddFace extends Face {
        // 加入进货车
        void addJcCartSuccess(String string);
    }

    /**
     * Has no methods. It only lets one view object be passed in and narrowed by instanceof.
     */
    public interface Face {
    }

    /**
     * ---------------------------------进货车------------------------------
     */
    // 加入进货车
    public void addJcCartData(String albumSkuId, String quantity, String shopId, String memo) {
        // Opens the dialog before the request. All four callbacks below dismiss it, so it closes
        // on every reply shape and outcome.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().addJcCartData(albumSkuId,
                quantity, shopId, memo, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        dismissProgressDialog();
                        // Needs a view implementing JcAddFace, because jcAddFace stays null
                        // otherwise.
                        jcAddFace.addJcCartSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Only the single-bean success shape reaches JcListFace.getJcCartSuccess. The list and string
     * shapes are not forwarded.
     */
    public void getJcCartData() {
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().getJcCartData(new HttpBack<JcCartBean>() {
                    @Override
                    public void onSuccess(JcCartBean cartBean) {
                        jclistFace.getJcCartSuccess(cartBean);
                    }

                    @Override
                    public void onSuccess(ArrayList<JcCartBean> data) {

                    }

                    @Override
                    public void onSuccess(String string) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * Gathers the five list-screen callbacks. Unlike CartP.ListFace it has no specification
     * callback, and a list view must implement all five.
     */
    public interface JcListFace extends Face {
        void getJcCartSuccess(JcCartBean string);

        void setJcChangeCountSuccess(String string);

        void setJcSelCartSuccess(String string);

        void setJcDeleteSuccess(String string);

        void setJcclearSuccess(String string);

    }

    // 获取进货车数量
    public void getJcCartNumData() {
        // The count string is passed to JcCarNumFace unparsed. Calling this needs a view
        // implementing that interface.
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().getJcCartNumData(new HttpBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        jcCarNumFace.getJcCarNumSuccess(s);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> data) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    public interface JcCarNumFace extends Face {
        void getJcCarNumSuccess(String string);
    }

    // 修改进货车购买数量
    public void putJcChangeCartCount(String cartId, String quantity) {
        // Sends the cart id and new quantity as strings. The reply goes unchanged to
        // setJcChangeCountSuccess.
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().putJcChangeCartCount(cartId,
                quantity, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        jclistFace.setJcChangeCountSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    // 选择进货车中的商品
    public void putJcSelCart(String cartId, String selected) {
        // Reports through setJcSelCartSuccess, which it shares with putJcSelCartList, so the view
        // handles single and multi selection replies alike.
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().putJcSelCart(cartId, selected,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        jclistFace.setJcSelCartSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    // 选择进货中商品--多选---循环
    public void putJcSelCartList(String cartId, String selected) {
        // Passes the cart id string as given to the multi-select endpoint. Its reply uses the same
        // callback as putJcSelCart.
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().putJcSelCartList(cartId, selected,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        jclistFace.setJcSelCartSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    // 删除进货车中的商品
    public void putJcDeleteCartId(String cartId) {
        // Single delete. It reports through setJcDeleteSuccess, shared with putJcDeleteCartIds.
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().putJcDeleteCartId(cartId, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        jclistFace.setJcDeleteSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    // 删除进货车中的商品 --多选---循环
    public void putJcDeleteCartIds(String cartId) {
        // Passes the cart id string as given to the multi-delete endpoint. Its reply reaches the
        // same setJcDeleteSuccess callback.
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().putJcDeleteCartIds(cartId, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        jclistFace.setJcDeleteSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    // 清除进货车
    public void putJcClearCartData() {
        // Takes no id and empties the whole restocking cart server-side. The reply goes to
        // setJcclearSuccess.
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().putJcClearCartData(new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        jclistFace.setJcclearSuccess(string);

                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }
}
