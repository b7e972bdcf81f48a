/*
 * Presenter for after-sale actions on an order: applying, confirming receipt, sending, cancelling,
 * and loading progress and reasons. Each public method calls one mine-section network request and
 * passes the asynchronous reply to the screen given at construction, through whichever role
 * interface that screen implements. The constructor keeps one typed reference per implemented role
 * and leaves the others null, so a screen must implement the role that a request's success
 * callback uses. Requests typed on Object deliver results only through the string overload, while
 * the progress and reason lookups deliver lists.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.AfterReasonBean;
import com.lannevan.gjjtproject.bean.mine.SaleProgressBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderSaleP extends PresenterBase {
    /**
     * The screen as passed in; each role field below is this object cast to one role interface, or
     * null.
     */
    private Face face;
    OrderSaleFace orderSaleFace;
    AfterreceivedFace afterreceivedFace;
    AfterSendFace afterSendFace;
    CancalAfterFace cancalAfterFace;
    AfterInfoFace afterInfoFace;
    ReasonFace reasonFace;

    /**
     * The checks are independent ifs, so a screen implementing AfterSendFace and CancalAfterFace
     * gets both fields set while the other four stay null.
     */
    public OrderSaleP(Face face, Activity activity) {
        this.face = face;
        if (face instanceof OrderSaleFace) {
            this.orderSaleFace = (OrderSaleFace) face;
        }
        if (face instanceof AfterreceivedFace) {
            this.afterreceivedFace = (AfterreceivedFace) face;
        }
        if (face instanceof AfterSendFace) {
            this.afterSendFace = (AfterSendFace) face;
        }
        if (face instanceof CancalAfterFace) {
            this.cancalAfterFace = (CancalAfterFace) face;
        }
        if (face instanceof AfterInfoFace) {
            this.afterInfoFace = (AfterInfoFace) face;
        }

        if (face instanceof ReasonFace) {
            this.reasonFace = (ReasonFace) face;
        }

        this.setActivity(activity);
    }

    /**
     * 申请售后
     */
    public void putApplyafter(String oid,String stype,String psreason, String sdescription,
                              String sprice, String tel, String simage,String paytype){
        // Forwards eight strings in order. Only a string reply reaches orderSaleFace.setApplySuc,
        // after the dialog is closed.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putApplyafter(oid, stype, psreason, sdescription,
                sprice, tel, simage,paytype,new HttpBack<Object>() {
                    @Override
                    public void onSuccess(String e) {
                        dismissProgressDialog();
                        orderSaleFace.setApplySuc(e);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Shows the server message, then closes the dialog opened at the start of
                        // this method.
                        makeText(msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<Object> list) {

                    }

                    @Override
                    public void onSuccess(Object data) {

                    }
                });
    }

    /**
     * 售后收货
     * @param afid
     */
    public void putAfterreceived(String afid){
        // Sends the after-sale id. Only a string reply closes the dialog and calls
        // setAfterreceiveduc, and the Object and list overloads do nothing.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putAfterreceived(afid, new HttpBack<Object>() {
            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
                afterreceivedFace.setAfterreceiveduc(e);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> list) {

            }
        });

    }

    /**
     * 售后邮寄
     */
    public void putAftersend(String id,String courier,String lnumber,String tel){
        // Forwards id, courier, lnumber and tel unchanged. A string reply closes the dialog and
        // goes to afterSendFace.setAfterSendSuc.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putAftersend(id, courier, lnumber, tel,new HttpBack<Object>() {
            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
                afterSendFace.setAfterSendSuc(e);
            }

            @Override
            public void onError(int code, String msg) {

                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> list) {

            }
        });

    }

    /**
     * 取消售后
     * @param afid
     * @param oid
     */
    public void putCancleapplyafter(String afid,String oid){
        // Needs both the after-sale id and the order id. Only a string reply reaches
        // cancalAfterFace.setCancalAfterSuc.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putCancleapplyafter(afid, oid, new HttpBack<Object>() {
            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
                cancalAfterFace.setCancalAfterSuc(e);
            }

            @Override
            public void onError(int code, String msg) {

                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> list) {

            }
        });

    }

    /**
     * 获取售后信息
     * @param afid
     */
    public void getAfterinfo(String afid){

        // Progress comes back as a list of SaleProgressBean for afterInfoFace.setAfterInfoSuc. A
        // string reply only closes the dialog, and the single-bean overload does nothing.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getAfterinfo(afid, new HttpBack<SaleProgressBean>() {
            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(SaleProgressBean data) {

            }

            @Override
            public void onSuccess(ArrayList<SaleProgressBean> list) {
                dismissProgressDialog();
                afterInfoFace.setAfterInfoSuc(list);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }

        });

    }

    /**
     * 获取售后原因
     */
    public void getAfterreason(){

        // Opens no dialog of its own. The reason list goes to reasonFace.setAfterReasonSuc, and
        // onFailure only shows its message.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getAfterreason(new HttpBack<AfterReasonBean>() {
            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(AfterReasonBean data) {

            }

            @Override
            public void onSuccess(ArrayList<AfterReasonBean> list) {
                dismissProgressDialog();
                reasonFace.setAfterReasonSuc(list);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);

            }

        });

    }


    /**
     * Marker type accepted by the constructor. A screen gets callbacks only by also implementing
     * one or more of the role interfaces below.
     */
    public interface Face {

    }

    public interface OrderSaleFace extends Face{
        void setApplySuc(String suc);
    }
    public interface AfterreceivedFace extends Face{
        void setAfterreceiveduc(String suc);
    }

    public interface AfterSendFace extends Face{
        void setAfterSendSuc(String suc);
    }

    public interface CancalAfterFace extends Face{
        void setCancalAfterSuc(String suc);
    }

    /**
     * Receives the whole progress list from getAfterinfo.
     */
    public interface AfterInfoFace extends Face{
        void setAfterInfoSuc(List<SaleProgressBean> list);
    }

    /**
     * Receives the whole reason list from getAfterreason.
     */
    public interface ReasonFace extends Face{
        void setAfterReasonSuc(List<AfterReasonBean> list);
    }
}
