/*
 * Loads pages of group-buy goods and a group-buy point rule, sending each result to whichever
 * callback interface the constructor's view implements. The constructor checks the one Face
 * against ListFace, MoneyFace and PointFace and keeps a typed reference for each match, so one
 * screen can implement several of them. getSkuGroupon reports through listFace and getGroupPoint
 * through pointFace, so the view must implement the matching interface before either is called.
 */
package com.lannevan.gjjtproject.presenter.home;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.home.GroupGoodsBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼购
 */
public class GroupP extends PresenterBase{
    private Face face;
    /**
     * Set only when face implements ListFace; otherwise it stays null, and getSkuGroupon then has
     * no view to report to.
     */
    ListFace listFace;        //拼购商品列表
    MoneyFace moneyFace;        //拼购省钱
    PointFace pointFace;        //拼购满团积分

    /**
     * The instanceof checks are independent, so a view implementing both ListFace and PointFace
     * fills both fields from the same object.
     */
    public GroupP(Face face, Activity activity) {
        this.face = face;
        if (face instanceof ListFace){
            this.listFace=(ListFace)face;
        }
        if (face instanceof MoneyFace){
            this.moneyFace=(MoneyFace)face;
        }
        if (face instanceof PointFace){
            this.pointFace=(PointFace)face;
        }
        setActivity(activity);
    }
    /**
     * Empty base type that lets the constructor accept any of the three sub-interfaces.
     */
    public interface Face{
    }
    public interface ListFace extends Face{
        void setGoodsListSuc(List<GroupGoodsBean> list);
        void addGoodsListSuc(List<GroupGoodsBean> list);
        void setGoodsListFail();
    }
    public interface MoneyFace extends Face{
        void setGroupMoneySuc(String data);
    }
    public interface PointFace extends Face{
        void setGroupPointSuc(String data);
    }

    /**
     * 拼购商品列表
     */
    public void getSkuGroupon(final int page, int pageSize) {
        // page and pageSize become strings by concatenation, e.g. page 2 becomes "2"; page is
        // final so the callback can read it.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().
                getSkuGroupon("" + page, "" + pageSize, new HttpBack<GroupGoodsBean>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onSuccess(GroupGoodsBean bean) {

                    }

                    @Override
                    public void onSuccess(ArrayList<GroupGoodsBean> list) {
                        // Page 1 replaces the list and any later page appends, e.g. page 1 calls
                        // setGoodsListSuc and page 3 calls addGoodsListSuc.
                        if (page==1){
                            listFace.setGoodsListSuc(list);
                        }else{
                            listFace.addGoodsListSuc(list);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Shows msg and then calls setGoodsListFail; onError is empty, so it
                        // reaches neither.
                        makeText(msg);
                        listFace.setGoodsListFail();
                    }
                });
    }

    /**
     * 拼购返积分的返积分规则
     */
    public void getGroupPoint(String skuId) {
        showProgressDialog();
        // With HttpBack<String>, the rule arrives through onSuccess(String) and goes to pointFace,
        // so the view must implement PointFace.
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getGroupPoint(skuId, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {

            }

            @Override
            public void onSuccess(String data) {
                pointFace.setGroupPointSuc(data);
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }
}
