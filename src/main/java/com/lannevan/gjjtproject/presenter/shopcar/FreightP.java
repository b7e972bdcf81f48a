/*
 * Presenter that asks the server for the freight charge and reachability of a set of SKUs in one
 * consignee district. It passes the resulting FreightBean to the Face together with the caller's
 * group number. A failure shows the server message as a toast, and no progress dialog is opened or
 * closed here.
 */
package com.lannevan.gjjtproject.presenter.shopcar;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.shopcar.FreightBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class FreightP extends PresenterBase {
    private Face face;

    public FreightP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface Face {
        void getFreightSuccess(int group, FreightBean  string);
    }

    /**
     * 计算该地区的运费以及是否可到达
     * @param group
     * @param consigneeDistrictId
     * @param albumSkuIds
     */
    public void getFreightData(final int group,String consigneeDistrictId, String albumSkuIds) {
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().getFreightData(consigneeDistrictId,
                albumSkuIds, new HttpBack<FreightBean>() {
                    @Override
                    public void onSuccess(FreightBean string) {
                        face.getFreightSuccess(group,string);
                    }

                    @Override
                    public void onSuccess(ArrayList<FreightBean> list) {
                        // A list reply is reduced to element 0, so it must hold at least one
                        // FreightBean. Both success shapes end in the same getFreightSuccess call.
                        face.getFreightSuccess(group,list.get(0));
                    }

                    @Override
                    public void onSuccess(String string) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }
}
