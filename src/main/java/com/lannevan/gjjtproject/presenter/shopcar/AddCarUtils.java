/*
 * Process-wide helper that adds a product to the shopping cart without a presenter. addCart sends
 * the request through the shop-car network utilities. On a single-string success it posts a
 * cart-count refresh on the default EventBus, shows a toast and notifies the optional AddCarFace
 * listener. The single shared instance also holds the activity used to show the circular progress
 * dialog, so setActivity must be called before showProgressDialog.
 */
package com.lannevan.gjjtproject.presenter.shopcar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lannevan.gjjtproject.api.MApplication;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;
import com.lannevan.gjjtproject.utils.MProgressDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddCarUtils {

    protected FragmentActivity activity;
    private MProgressDialog progressDialog;
    private AddCarFace face;

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * first calls getInstance. makeText posts its toasts through it, so they run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };

    private AddCarUtils() {

    }

    private static AddCarUtils instance;

    /**
     * Lazily creates the instance on first use. Every caller then shares the same activity, dialog
     * and listener fields, so one screen's setActivity or setFace replaces another's.
     */
    public static AddCarUtils getInstance() {
        if (instance == null) {
            instance = new AddCarUtils();
        }
        return instance;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    /**
     * Uses the application context rather than the stored activity, so a toast can show even when
     * no activity has been set.
     */
    protected void makeText(final String content) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MApplication.getContext(), content, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 显示圆形对话框
     */
    public synchronized void showProgressDialog() {
        // Builds a fresh dialog on every call and overwrites the field, so dismissProgressDialog
        // can only reach the most recently shown one.
        progressDialog = new MProgressDialog();
        progressDialog.show(activity);
    }

    /**
     * 取消圆形对话框的显示
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismissDialog();
        }
    }

    /**
     * 获取进度条
     *
     * @return 进度条
     */
    public synchronized MProgressDialog getProgressDialog() {
        // Creates an unshown dialog on demand, so callers get a non-null instance even before
        // showProgressDialog has run.
        if (progressDialog == null) {
            progressDialog = new MProgressDialog();
        }
        return progressDialog;
    }

    /**
     * 更新进度条
     *
     * @param progress 进度
     */
    public synchronized void setProgress(String progress) {
        // Does nothing until a dialog exists, so calling it before any show or get is harmless.
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    public void addCart(String albumId, String albumSkuId, String quantity,
                        String promotionType, String promotionActivityId, String memo) {
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().addCartData(albumId,
                albumSkuId, quantity, promotionType, promotionActivityId, memo, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        // The REFRESH_SHOPCAR_COUNT event lets any subscriber reload the cart
                        // count without holding a reference to this helper.
                        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_SHOPCAR_COUNT));
                        makeText("加入购物车成功！");
                        // The listener is optional. With none set, only the event and the toast
                        // happen.
                        if (face != null) {
                            face.addSuccess2();
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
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

    /**
     * Because the instance is shared, the listener stays set until it is replaced, including by
     * null.
     */
    public void setFace(AddCarFace face) {
        this.face = face;
    }

    public interface AddCarFace {
        void addSuccess2();
    }
}
