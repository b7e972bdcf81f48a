/*
 * Presenter for a second goods details screen. It follows the same pattern as GoodsDetailsP but
 * uses GoodsDetailsBean1 and JcCartBean. Each public method sends one category request and hands
 * the single bean from the success callback to the matching view interface. The detail loaders
 * send only goods_id, while buy-now sends gid, uid, city and spec_id. The view is given once as a
 * Face, and the constructor keeps a typed reference for each sub-interface it implements. The
 * detail loaders show the message on both onError and onFailure, while buy-now stays silent on
 * onError.
 */
package com.lannevan.gjjtproject.presenter.category;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean1;
import com.lannevan.gjjtproject.bean.shopcar.JcCartBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class JcGoodsDetailsP extends PresenterBase{
    /**
     * Each typed field below stays null unless the constructor's face argument implements that
     * interface.
     */
    Face face;
    private BaseFace baseFace;
    SpecsFace specsFace;
    AttrFace attrFace;
    ServiceFace serviceFace;
    JcBuynowFace jcBuynowFace;


    /**
     * Each of the five sub-interfaces is checked on its own, so one view can fill several fields.
     * The activity is then passed to the base class through setActivity.
     */
    public JcGoodsDetailsP(Face face, Activity activity){
        this.face=face;
        if (face instanceof BaseFace){
            baseFace= (BaseFace) face;
        }
        if (face instanceof SpecsFace){
            specsFace= (SpecsFace) face;
        }
        if (face instanceof AttrFace){
            attrFace= (AttrFace) face;
        }
        if (face instanceof ServiceFace){
            serviceFace= (ServiceFace) face;
        }
        if (face instanceof JcBuynowFace){
            jcBuynowFace= (JcBuynowFace) face;
        }
        setActivity(activity);
    }

    /**
     * These nested interfaces share names with those in GoodsDetailsP but are separate types. A
     * view must implement this class's versions for the constructor to recognise them.
     */
    public interface Face {

    }


    public interface BaseFace extends Face {
        void setBaseDetails(GoodsDetailsBean1 bean);
    }
    public interface SpecsFace extends Face {
        void setSpecsDetails(GoodsDetailsBean1 bean);
    }
    public interface AttrFace extends Face {
        void setAttrDetails(GoodsDetailsBean1 bean);
    }
    public interface ServiceFace extends Face {
        void setServiceDetails(GoodsDetailsBean1 bean);
    }

    public interface JcBuynowFace extends Face{
        void getJcBuyNowData(JcCartBean cartBean);
    }

    //商品基础信息
    public void getJcProBaseinfo(String goods_id){
        // The view must implement BaseFace, because the bean success path calls baseFace directly.
        // This method opens no dialog, but every callback path calls dismissProgressDialog.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getJcProBaseinfo(goods_id, new HttpBack<GoodsDetailsBean1>() {
            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean1> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsDetailsBean1 result) {
                dismissProgressDialog();
                baseFace.setBaseDetails(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            // Both failure paths close the dialog and show msg. The view gets no callback when the
            // request fails.
            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    //规格信息
    public void getJcProSpecs(String goods_id){
        // The specs result goes to specsFace, so SpecsFace is required. Error handling matches
        // getJcProBaseinfo.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getJcProSpecs(goods_id, new HttpBack<GoodsDetailsBean1>() {
            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean1> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsDetailsBean1 result) {
                dismissProgressDialog();
                specsFace.setSpecsDetails(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    //商品属性
    public void getJcProattr(String goods_id){
        // The attribute result goes to attrFace, so AttrFace is required. Error handling matches
        // getJcProBaseinfo.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getJcProattr(goods_id, new HttpBack<GoodsDetailsBean1>() {
            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean1> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsDetailsBean1 result) {
                dismissProgressDialog();
                attrFace.setAttrDetails(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    //商品服务信息
    public void getJcProService(String goods_id){
        // The service result goes to serviceFace, so ServiceFace is required. Error handling
        // matches getJcProBaseinfo.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getJcProService(goods_id, new HttpBack<GoodsDetailsBean1>() {
            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean1> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsDetailsBean1 result) {
                dismissProgressDialog();
                serviceFace.setServiceDetails(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    //立即购买
    public void getJcBuynowInfo(String gid, String uid, String city, String spec_id){
        // This method opens the submit dialog before sending, and each of the five callbacks calls
        // dismissProgressDialog. Unlike GoodsDetailsP's buy-now, no coupon or lang is sent.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getJcBuynowInfo(gid, uid, city, spec_id, new HttpBack<JcCartBean>() {
            @Override
            public void onSuccess(ArrayList<JcCartBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(JcCartBean result) {
                dismissProgressDialog();
                // The view must implement JcBuynowFace to receive the JcCartBean.
                jcBuynowFace.getJcBuyNowData(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            // onError only closes the dialog. Only onFailure shows msg to the user.
            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

}
