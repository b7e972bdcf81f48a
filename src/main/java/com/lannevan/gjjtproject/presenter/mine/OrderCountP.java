/*
 * Loads the order count statistics and passes them to one view callback. Unlike the other
 * presenters, the constructor takes an IFace directly, so no instanceof check is needed and
 * getOrderCount can deliver to any face it was given.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.OrderCountBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

/**
 * 订单数量统计
 */

public class OrderCountP extends PresenterBase {

    /**
     * Set once in the constructor and used as the only delivery target.
     */
    private IFace face;

    public OrderCountP(IFace face, Activity c) {
        this.face = face;
        setActivity(c);
    }

    /**
     * No dialog is shown here. The single-bean overload passes the count to setOrderCountSuc
     * without dismissing the dialog. onError dismisses it and shows the message, while onFailure
     * only dismisses it.
     */
    public void getOrderCount() {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getOrderCount(new HttpBack<OrderCountBean>() {
            @Override
            public void onSuccess(OrderCountBean bean) {
                face.setOrderCountSuc(bean);
            }

            @Override
            public void onSuccess(ArrayList<OrderCountBean> bean) {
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
            }
        });
    }


    /**
     * This interface does not extend a Face marker and is the only type the constructor accepts.
     */
    public interface IFace {
        void setOrderCountSuc(OrderCountBean countBean);
    }

}
