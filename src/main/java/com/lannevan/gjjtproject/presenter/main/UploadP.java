/*
 * Presenter that uploads files held in a map keyed by name. It opens the submit dialog before the
 * request and reports the result to its Face.
 */
package com.lannevan.gjjtproject.presenter.main;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.enumer.FileTypeEnum;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class UploadP extends PresenterBase {

    protected Face face;

    public UploadP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /***
     * 上传文件
     * @param fileType 文件类型
     * @param file 待上传文件
     */
    public void putUploadFile(final FileTypeEnum fileType, Map<String, File> file) {
        showSubmitDialog();
        // fileType is final so the callback can pass it back with the uploaded result list,
        // letting one view tell which upload finished. The plain string reply only closes the
        // dialog.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putUploadFile(fileType, file, new HttpBack<String>() {
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> beanArrayList) {
                dismissProgressDialog();
                face.putUploadSuccess(beanArrayList, fileType);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
                // Failure is shown through makeText and also reported to the view, which receives
                // the code as text, so 500 becomes "500".
                face.putUploadFail(code + "");
            }

            @Override
            public void onError(int code, String e) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {
        void putUploadSuccess(ArrayList<String> arrayList, FileTypeEnum fileType);

        void putUploadFail(String msg);
    }
}
