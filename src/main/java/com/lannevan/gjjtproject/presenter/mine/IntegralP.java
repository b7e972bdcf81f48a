/*
 * Fetches the user's points records and the points-shop goods page by page through the mine
 * network utilities, then hands the results to a view callback. The constructor checks the one
 * Face it receives and keeps typed references to it as IFace and as GoodsFace. getIntegralList
 * reports through IFace and getPointspulist through GoodsFace, so the face passed in must
 * implement the interface that matches the method being called. Page 1 replaces the view's list
 * and any later page appends to it. Errors and failures close the progress dialog and pass the
 * server message to makeText.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.IntegralGoodsBean;
import com.lannevan.gjjtproject.bean.mine.IntegralRecordBean;
import com.lannevan.gjjtproject.bean.mine.RecordListBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分
 */

public class IntegralP extends PresenterBase {

    /**
     * Set only when the face implements IFace; otherwise it stays null and getIntegralList cannot
     * deliver results.
     */
    private IFace iFace;
    GoodsFace goodsFace;
    Face face;

    /**
     * A face that implements both IFace and GoodsFace fills both typed fields with the same
     * object, so one screen can use both requests.
     */
    public IntegralP(Face face, Activity c) {
        this.face = face;
        if (face instanceof IFace) {
            iFace = (IFace) face;
        }
        if (face instanceof GoodsFace) {
            goodsFace = (GoodsFace) face;
        }
        setActivity(c);
    }

    /**
     * page is final so the anonymous callback can read it when the response arrives. Page 1 goes
     * to setIntegralListSuc and pages 2 and up go to addIntegralListSuc.
     */
    public void getIntegralList(final int page, int pageSize) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMypointslist(page, pageSize, new HttpBack<IntegralRecordBean>() {
            @Override
            public void onSuccess(IntegralRecordBean bean) {
                dismissProgressDialog();
                // Records come wrapped in one IntegralRecordBean and are unwrapped here. The list
                // and String overloads only close the dialog.
                List<RecordListBean> list = bean.getList();
                if (page == 1) {
                    iFace.setIntegralListSuc(list);
                } else {
                    iFace.addIntegralListSuc(list);
                }

            }

            @Override
            public void onSuccess(ArrayList<IntegralRecordBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String bean) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }
        });

    }

    public void getPointspulist(final int pageindex, int pagesize) {
        // Paging values are sent as strings, so page 2 with size 10 becomes "2" and "10".
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPointspulist(pageindex + "", pagesize + "", new HttpBack<IntegralGoodsBean>() {
            @Override
            public void onSuccess(IntegralGoodsBean bean) {
                dismissProgressDialog();

            }

            // Unlike the points records, goods arrive through the ArrayList overload. This branch
            // does not touch the progress dialog; only the other callbacks dismiss it.
            @Override
            public void onSuccess(ArrayList<IntegralGoodsBean> bean) {
                if (pageindex == 1) {
                    goodsFace.setGoodsListSuc(bean);
                } else {
                    goodsFace.addGoodsListSuc(bean);
                }

            }

            @Override
            public void onSuccess(String bean) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }
        });
    }

    public interface Face {
    }

    public interface GoodsFace extends Face {
        void setGoodsListSuc(List<IntegralGoodsBean> bean);

        void addGoodsListSuc(List<IntegralGoodsBean> bean);
    }

    public interface IFace extends Face {
        /**
         * 设置积分记录
         */
        void setIntegralListSuc(List<RecordListBean> recordListBeen);

        /**
         * 添加积分记录
         */
        void addIntegralListSuc(List<RecordListBean> recordListBeen);
    }
}
