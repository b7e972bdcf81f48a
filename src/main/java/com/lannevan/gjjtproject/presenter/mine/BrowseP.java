/*
 * Fetches the browsing-history goods list and delivers it to a GoodsFace. The constructor takes
 * the general Face type and keeps a GoodsFace reference only when the object implements that
 * sub-interface. getBrowseList sends its request without opening a dialog. A list success is
 * passed straight to setGoodsListSuc, while the other branches call dismissProgressDialog and show
 * errmsg on error or failure.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.BrowseListBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *         <p>
 *         功能:浏览逻辑
 */
public class BrowseP extends PresenterBase {
    /**
     * Empty interface that lets the constructor accept any view; the narrower GoodsFace is then
     * picked out with instanceof.
     */
    public interface Face {
    }

    Face face;

    public interface GoodsFace extends Face {
        void setGoodsListSuc(List<BrowseListBean> goodsListBeanList);

    }

    GoodsFace goodsFace;

    public BrowseP(Face face, Activity activity) {
        this.face = face;
        // If face does not implement GoodsFace, goodsFace stays null.
        if (face instanceof GoodsFace) {
            goodsFace = (GoodsFace) face;
        }
        setActivity(activity);
    }

    /**
     * 商品列表
     */
    public void getBrowseList() {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getBrowseList(new HttpBack<BrowseListBean>() {

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BrowseListBean> list) {
                // Unlike the other branches, this one forwards the list without calling
                // dismissProgressDialog.
                goodsFace.setGoodsListSuc(list);
            }

            @Override
            public void onSuccess(BrowseListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errcode, String errmsg) {
                dismissProgressDialog();
                makeText(errmsg);

            }

            @Override
            public void onFailure(int statusCode, String errmsg) {
                dismissProgressDialog();
                makeText(errmsg);

            }
        });
    }
}
