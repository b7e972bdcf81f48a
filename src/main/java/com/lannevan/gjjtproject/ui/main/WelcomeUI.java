/*
 * Runs the splash screen. A banner request sets the background to the first banner's image, or to
 * the bundled welcome picture if the request fails. On a first launch, when user_first is false, a
 * privacy dialog must be accepted before the 3-second timer starts; accepting saves consent and
 * asks for permissions, while declining goes to the home screen and ends the process. Later
 * launches set up push and start the timer directly. When the timer fires it opens GuideUI once,
 * tracked by a separate FIRST flag, then MainUI on later runs, and closes the splash.
 */
package com.lannevan.gjjtproject.ui.main;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.home.BannerBean;
import com.lannevan.gjjtproject.dialog.PrivacyDialog;
import com.lannevan.gjjtproject.presenter.home.BannerP;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.PermissionsUtils;

import java.util.List;

public class WelcomeUI extends SuperActivity implements BannerP.Face {
    @BindView(R.id.iv_welcomeBg)
    ImageView iv_welcomeBg;
    private BannerP bannerP;
    /**
     * This handler is created only in startAnimation; onDestroy clears its pending runnable so a
     * destroyed splash cannot open the next screen.
     */
    private Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initData() {
        super.initData();
        bannerP = new BannerP(this,this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The banner request is sent on every launch whatever the privacy choice; its result
        // arrives through setBannerListSuc or setFails.
        bannerP.getBannerList("5","");
        // The default is false, so both a fresh install and a declined dialog show the dialog
        // again.
        boolean first = DataUtil.getBooleanData(activity,"user_first",false);
        if (!first){
            PrivacyDialog();
        }else {
            initPushData();
            startAnimation();
        }
    }

    private void startAnimation() {
        handler = new Handler();
        //定时调用，3秒后执行
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // FIRST lives in its own preferences file, separate from user_first, so the guide
                // still appears on the first timer run after consent has been saved.
                SharedPreferences preferences = getSharedPreferences("SHARE_APP_TAG", MODE_PRIVATE);
                // 判断是不是首次启动
                Boolean isFirst = preferences.getBoolean("FIRST", true);
                if (isFirst) {
                    // commit writes synchronously, so the flag is stored before the next screen
                    // starts.
                    preferences.edit().putBoolean("FIRST", false).commit(); // 不是第一次启动了
                    startActivity(GuideUI.class,null); // 跳转到引导页
                } else {
                    startActivity(MainUI.class,null);
                }
                // Finishing the splash means that pressing back on the next screen does not return
                // here.
                finishActivity();
            }
        },3000L);
    }
    /************************************ JPush ************************************/
    /**
     * 初始化推送
     */
    private void initPushData() {
        String alias = DataUtil.getStringData(getApplication(), "userId", "");
        // The push flag in the pushAlias store makes setAlias run only on the first launch that
        // reaches this point.
        boolean isInit =  DataUtil.getBooleanData(getApplication(), "pushAlias", "push", false);
        if (!isInit) {
            JPushInterface.setAlias(getApplication(), 1, alias);
            //已经设置过别名
            DataUtil.setBooleanData(getApplication(), "pushAlias", "push", true);
        }
        JPushInterface.resumePush(getApplicationContext());
        setSoundAndVibrate(true, true);
    }

    /**
     * 设置声音与震动
     */
    private void setSoundAndVibrate(boolean sound, boolean vibrate) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.app_icon;
        // This maps the two flags to notification defaults; initPushData passes true for both,
        // which gives DEFAULT_ALL, and with both false only the lights are used.
        if (vibrate && !sound) {
            builder.notificationDefaults = Notification.DEFAULT_VIBRATE;
        } else if (sound && !vibrate) {
            builder.notificationDefaults = Notification.DEFAULT_SOUND;
        } else if (sound && vibrate) {
            builder.notificationDefaults = Notification.DEFAULT_ALL;
        } else {
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS;
        }
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    @Override
    public void setBannerDetails(BannerBean bannerBean) {

    }

    @Override
    public void setBannerListSuc(List<BannerBean> list) {
        // Only the first banner is used; a null or empty list leaves the current background as it
        // is.
        if (list!=null && list.size()>0){
            String url = list.get(0).getImgurl();
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(activity,list.get(0).getImgurl()),iv_welcomeBg,R.color.white);
        }
    }

    @Override
    public void setFails() {
        // On failure the background falls back to the bundled welcome image.
        iv_welcomeBg.setImageResource(R.mipmap.welcome);
    }

    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private void PrivacyDialog() {
        PrivacyDialog dialog = new PrivacyDialog(this);
        // Outside taps cannot close the dialog, so the user must press one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Consent is saved before the timer starts; the permission request runs during the
                // 3-second delay, and the timer does not wait for the answer.
                DataUtil.setBooleanData(activity,"user_first",true);
                startAnimation();
                PermissionsUtils.getInstance().chekPermissions(WelcomeUI.this, permissions, permissionsResult);
            }
        });
        dialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value is stored as false so the dialog appears again on the next launch; the
                // app then goes to the home screen, finishes and ends its process.
                DataUtil.setBooleanData(activity,"user_first",false);
                dialog.dismiss();
                Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
                launcherIntent.addCategory(Intent.CATEGORY_HOME);
                launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(launcherIntent);
                activity.finish();
                System.exit(0);
            }
        });
        dialog.show();
    }

    /**
     * 请求权限的回调
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
        }
        @Override
        public void forbitPermissons() {
            Toast.makeText(WelcomeUI.this, "请开启权限!", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission results are passed to PermissionsUtils, which handles the request made
        // after consent.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // The handler is null if the timer never started, for example when the privacy dialog is
        // still open at destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
