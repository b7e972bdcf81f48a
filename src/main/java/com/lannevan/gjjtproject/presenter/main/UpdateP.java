/*
 * Presenter that checks for an app update when getUpdateData is called and passes the result to
 * its Face. It opens no progress dialog of its own.
 */
package com.lannevan.gjjtproject.presenter.main;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.main.UpdateBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class UpdateP extends PresenterBase {

    private Face face;

    public UpdateP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }


    /**
     * @Description: 检测版本更新
     * @return: void
     */
    public void getUpdateData() {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getUpdateData(new HttpBack<UpdateBean>() {

            @Override
            public void onSuccess(String result) {
                // A plain-string reply is reported as updateSuccess(null), so implementations must
                // accept a null bean as a distinct outcome alongside a filled UpdateBean.
                face.updateSuccess(null);
            }

            @Override
            public void onSuccess(UpdateBean updateBean) {
                face.updateSuccess(updateBean);
            }

            @Override
            public void onSuccess(ArrayList<UpdateBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String e) {
                dismissProgressDialog();
            }

            // Only onFailure shows a message. onError and the list reply just close the dialog,
            // and neither calls the view.
            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);

            }
        });
    }

    public interface Face {
        void updateSuccess(UpdateBean updateBean);
    }
}
