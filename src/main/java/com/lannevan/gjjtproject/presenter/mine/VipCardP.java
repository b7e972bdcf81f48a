/*
 * Reads the VIP card info and buys a card, reporting through IFace. getVipcard passes a parsed
 * VipInfoBean to setVipInfoSuc. putBuycard sends a card id and passes the reply string to
 * setBuyCardSuc. Neither method opens a dialog itself; every handler that does anything starts by
 * calling dismissProgressDialog.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.adapter.mine.VipInfoBean;
import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class VipCardP extends PresenterBase {
    private IFace face;

    public VipCardP(IFace face, Activity context) {
        this.face = face;
        setActivity(context);
    }

    /**
     * 立即购买
     */
    public void putBuycard(String cardid) {
        // On a failure the view is told nothing and no message is shown; only onError shows text.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putBuycard(
                cardid,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        face.setBuyCardSuc(t);
                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int status, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }
                });
    }


    /**
     * 获取VIP卡信息
     */
    public void getVipcard() {
        // Only the single-bean reply reaches setVipInfoSuc; a list reply just closes the dialog.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getVipcard(
                new HttpBack<VipInfoBean>() {
                    @Override
                    public void onSuccess(ArrayList<VipInfoBean> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(VipInfoBean t) {
                        dismissProgressDialog();
                        face.setVipInfoSuc(t);
                    }

                    @Override
                    public void onSuccess(String t) {

                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg) {
                        dismissProgressDialog();
                        makeText(errorMsg);
                    }

                    @Override
                    public void onError(int status, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }
                });
    }

    /**
     * setVipInfoSuc receives the card info and setBuyCardSuc receives the purchase reply string.
     */
    public interface IFace {
        void setVipInfoSuc(VipInfoBean t);

        void setBuyCardSuc(String t);
    }

}
