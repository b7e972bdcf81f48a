/*
 * Loads the user's collected goods one page at a time for a GoodsFace. As in the other presenters
 * here, the constructor accepts the general Face and keeps a GoodsFace reference only when
 * instanceof matches. getCollectList passes the page index and size to the mine network helper.
 * When the list comes back, the page index decides which callback gets it: page 1 goes to
 * setGoodsListSuc and every later page to addGoodsListSuc.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *         <p>
 *         功能:收藏逻辑
 */
public class CollectP extends PresenterBase {
    public interface Face {
    }

    Face face;

    public interface GoodsFace extends Face {
        void setGoodsListSuc(List<GoodsListBean> goodsListBeanList);

        void addGoodsListSuc(List<GoodsListBean> goodsListBeanList);
    }

    GoodsFace goodsFace;

    public CollectP(Face face, Activity activity) {
        this.face = face;
        // goodsFace is only assigned when the passed object implements GoodsFace; otherwise it
        // remains null.
        if (face instanceof GoodsFace) {
            goodsFace = (GoodsFace) face;
        }
        setActivity(activity);
    }

    /**
     * 商品列表
     */
    public void getCollectList(final int pageindex,int pageSize) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getCollectList(pageindex,pageSize, new HttpBack<GoodsListBean>() {

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GoodsListBean> list) {
                // Only a page index of exactly 1 goes to setGoodsListSuc. For example, pageindex 2
                // or 3 sends the list to addGoodsListSuc, and so does 0.
                if (pageindex == 1) {
                    goodsFace.setGoodsListSuc(list);
                } else {
                    goodsFace.addGoodsListSuc(list);
                }
            }

            @Override
            public void onSuccess(GoodsListBean bean) {
                dismissProgressDialog();
            }

            // Both error and failure show errmsg through makeText, as well as closing the dialog.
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
