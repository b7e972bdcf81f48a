/*
 * Presenter for region data: each constructor stores one view callback and the hosting Activity,
 * and each request method opens the progress dialog, calls the main network helper and routes the
 * asynchronous reply back. getAllAreaDate answers through AllFace and getCityList answers through
 * CityFace. Every callback path in both methods closes the dialog, but only the list reply reaches
 * the view, and failure messages are shown through makeText.
 */
package com.lannevan.gjjtproject.presenter.main;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.main.AllAddressBean;
import com.lannevan.gjjtproject.bean.main.CityListBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有区域相关的
 */
public class AreaP extends PresenterBase {

    /**
     * Each constructor sets just one of these three fields and leaves the others null, so the
     * request method called must match the constructor used.
     */
    private AllFace allFace;
    private CityFace cityFace;
    private AreaFace areaFace;
    public interface AreaFace {

    }
    public interface AllFace {

        void getAreaSuccess(List<AllAddressBean> allAddressBeanList);

    }
    public interface CityFace {
        void getCitySuccess(List<CityListBean> citiesList);
    }
    public AreaP(AllFace face, Activity activity) {
        this.allFace = face;
        setActivity(activity);
    }
    public AreaP(CityFace face, Activity activity) {
        this.cityFace = face;
        setActivity(activity);
    }
    public AreaP(AreaFace face, Activity activity) {
        this.areaFace = face;
        setActivity(activity);
    }
    /**
     * @Description: 获取所有区域信息
     * @param:
     * @return: void
     */
    public void getAllAreaDate(){
          showProgressDialog();
          // Only the list overload forwards to the view. The string and single-bean overloads and
          // onError just close the dialog, so the view hears nothing on those paths.
          NetworkUtils.getNetworkUtils().getMainNetworkUtils().getAllAreaDate(new HttpBack<AllAddressBean>() {
              @Override
              public void onSuccess(String result) {
                  dismissProgressDialog();
              }

              @Override
              public void onSuccess(AllAddressBean bean) {
                  dismissProgressDialog();
              }

              @Override
              public void onSuccess(ArrayList<AllAddressBean> arrayList) {
                  dismissProgressDialog();
                  allFace.getAreaSuccess(arrayList);
              }

              @Override
              public void onError(int code, String e) {
                  dismissProgressDialog();
              }

              @Override
              public void onFailure(int code, String msg) {
                  dismissProgressDialog();
                  // Unlike onError, onFailure also shows the server message through makeText.
                  makeText(msg);
              }
          });
    }

    /**
     * @Description: 获取城市列表
     * @return: void
     */
    public void getCityList(String name){
        showProgressDialog();
        // name is passed through unchanged. As in getAllAreaDate, only the list reply is
        // forwarded, here to cityFace, which only the CityFace constructor sets.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getCityList(name, new HttpBack<CityListBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CityListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CityListBean> arrayList) {
                dismissProgressDialog();
                cityFace.getCitySuccess(arrayList);
            }

            @Override
            public void onError(int code, String e) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }
}
