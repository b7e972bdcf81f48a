/*
 * Runs the app's tab screen. On create it builds one tab per MainTabEnum value, each driven by a
 * RadioButton, and it can jump to a tab given by the "type" extra. Once storage write permission
 * is granted, either already or later in onRequestPermissionsResult, it starts and binds
 * UpdateService. The service connection then calls UpdateP.getUpdateData, and updateSuccess may
 * show an UpdateDialog that downloads through the service binder. A static reference to the latest
 * instance lets other screens switch tabs through getTabUI and setTab, and an EventBus event can
 * trigger a chat login.
 */
package com.lannevan.gjjtproject.ui.main;

import android.Manifest;
import android.app.TabActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TabHost;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.inf.outer.LorrolorCoreCallback;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.main.UpdateBean;
import com.lannevan.gjjtproject.dialog.UpdateDialog;
import com.lannevan.gjjtproject.enumer.MainTabEnum;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.main.UpdateP;
import com.lannevan.gjjtproject.service.UpdateService;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.VersionUtil;
import com.zizoy.okgo.utils.OkLogger;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主界面
 *
 */
public class MainUI extends TabActivity implements CustomAdapt, UpdateP.Face {

    /**
     * Request code used by both permission requests and checked in onRequestPermissionsResult.
     */
    private static final int REQUEST = 112;
    private TabHost.TabSpec spec;

    private UpdateP updateP;
    private UpdateService.DownloadBinder mBinder;
    private MainTabEnum[] enumArray;

    /**
     * initData sets this to the newest instance. onCreate passes it to UpdateP and VersionUtil, so
     * initData must run before those lines.
     */
    private static MainUI activity;

    /**
     * onCreate creates updateP before it calls bindService, so updateP is already set when
     * onServiceConnected runs.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // mBinder stays null until this runs. Until then the update dialog's confirm buttons
            // do nothing.
            mBinder = (UpdateService.DownloadBinder) service;
            updateP.getUpdateData();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    /**
     * Set from bindService's return value, so onDestroy unbinds only a connection that really
     * exists and does nothing when permission was never granted.
     */
    private boolean serviceBound;
    private Intent intent;
    private String versionName;
    private int olderVerCode;//版本号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ImmersionBar.with(this).init();
        // Registered here and unregistered in onDestroy, so onEvent receives events only while
        // this activity exists.
        EventBus.getDefault().register(this);
        // Must run before codeLogic, which reads enumArray, and before the lines below, which read
        // activity.
        initData();
        codeLogic();
        updateP = new UpdateP(this, activity);
        versionName = VersionUtil.getVerName(activity);
        olderVerCode = VersionUtil.getVerCode(activity);
        OkLogger.e("得到的本程序的版本号为：" + olderVerCode + " 程序版本名称为：" + versionName);
        // The update service is started only when write permission is held. Otherwise a request is
        // made, and onRequestPermissionsResult starts the service if the user grants it.
        int checkStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkStatus == PackageManager.PERMISSION_GRANTED) {//已有权限
            Intent intent = new Intent(activity, UpdateService.class);
            startService(intent);
            serviceBound = bindService(intent, mConnection, BIND_AUTO_CREATE);
        } else {//未拿到权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //申請 WRITE_EXTERNAL_STORAGE 權限
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST);
            } else {
                // Activity.requestPermissions is only available from API level M, so this branch
                // checks the level first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //申請 WRITE_EXTERNAL_STORAGE 權限  重複
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST);
                }
            }
        }
    }

    private void initData() {
        activity = this;
        enumArray = MainTabEnum.values();
    }


    /**
     * Tabs follow enum declaration order. Each value's tag names its tab and is also its
     * indicator, and its class is the tab content.
     */
    private void codeLogic() {
        for (int i = 0; i < enumArray.length; i++) {
            this.enumArray[i].setRadioButton((RadioButton) this.findViewById(this.enumArray[i].getId()));
            this.enumArray[i].getRadioButton().setOnClickListener(this.menuChange);
            this.enumArray[i].getRadioButton().setText(this.enumArray[i].getTitle());
            intent = new Intent().setClass(this, this.enumArray[i].getClazz());
            spec = this.getTabHost().newTabSpec(this.enumArray[i].getTag())
                    .setIndicator(this.enumArray[i].getTag()).setContent(intent);
            this.getTabHost().addTab(spec);
        }
        // "type" counts from one: type 1 selects enumArray[0] and type 3 selects enumArray[2]. A
        // missing extra (-1) or 0 keeps the first tab. The value must not be larger than the
        // number of tabs.
        int type = getIntent().getIntExtra("type", -1);
        if (type > 0) {
            setCurrentTabByTag(enumArray[type - 1]);
        }

    }

    /**
     * Finds the enum value whose id matches the clicked view. A view with no matching id is
     * ignored.
     */
    private View.OnClickListener menuChange = new View.OnClickListener() {
        public void onClick(View v) {
            MainTabEnum[] array = MainTabEnum.values();
            for (int i = 0; i < array.length; i++) {
                if (array[i].getId() == v.getId()) {
                    setCurrentTabByTag(array[i]);
                    break;
                }
            }
        }
    };

    /**
     * Only tab's radio button is left checked. TAB3 needs a saved token; without one, LoginUI
     * opens with index "1" instead of switching tabs, and the current tab's button is checked again.
     */
    public void setCurrentTabByTag(MainTabEnum tab) {
        MainTabEnum[] array = MainTabEnum.values();
        for (int i = 0; i < array.length; i++) {
            array[i].getRadioButton().setChecked(array[i] == tab);
        }

        if (tab == MainTabEnum.TAB3) {//需要登录
            // Reads the token with "" as the default, so a token that is missing or empty both
            // count as logged out.
            if (TextUtils.isEmpty(DataUtil.getStringData(this, "token", ""))) {
                Intent intent = new Intent(this, LoginUI.class);
                intent.putExtra("index", "1");
                startActivity(intent);
                for (int i = 0; i < array.length; i++) {
                    array[i].getRadioButton().setChecked(array[i].getTag().equals(getTabHost().getCurrentTabTag()));
                }
            } else {
                getTabHost().setCurrentTabByTag(tab.getTag());
            }
        } else {
            getTabHost().setCurrentTabByTag(tab.getTag());
        }
    }

    /**
     * Returns the instance last stored by initData, or null if no MainUI has been created yet.
     */
    public static MainUI getTabUI() {
        return activity;
    }

    /**
     * index counts from zero in enumArray, unlike the "type" extra in codeLogic, which counts from
     * one.
     */
    public void setTab(int index) {
        setCurrentTabByTag(enumArray[index]);
    }

    @Override
    public void updateSuccess(UpdateBean data) {
        if (data != null) {
            String serverVersion = data.getVersion();
            // The server's url goes through DataFlageUtil.getImgUrl before it reaches the dialog
            // and the downloader.
            String url = DataFlageUtil.getImgUrl(activity, data.getUrl());
            //新版本名
            String newVersionName = serverVersion;
            String msg = "你当前的版本是V" + versionName + "，发现新版本V" + newVersionName + ",是否下载新版本？";
            // The dialog appears only when compareVersion(server, installed) returns exactly 1.
            // Any other result shows nothing.
            if (VersionUtil.compareVersion(newVersionName, versionName) == 1) {//说明有更高的新版本
                showUpdateAPK(false, msg, url);
            }
        }
    }

    /**
     * updateSuccess always passes force as false. Both confirm callbacks start the same download
     * through the service binder and do nothing if the service is not bound yet.
     */
    private void showUpdateAPK(boolean force, String etInfo, final String url) {
        new UpdateDialog(activity, etInfo, "确定", "取消", force, url)
                .setDialogClick(new UpdateDialog.DialogClickInterface() {
                    @Override
                    public void doEnter(String url) {
                        if (mBinder == null) {
                            return;
                        }
                        mBinder.startDownLoad(url, activity);
                    }

                    @Override
                    public void doForce(String url) {
                        if (mBinder == null) {
                            return;
                        }
                        mBinder.startDownLoad(url, activity);
                    }

                    @Override
                    public void doCancel() {

                    }
                });
    }

    /**
     * Only status 112 with a saved token logs in to Lorrolor, using the stored phone and username.
     * Other statuses are ignored.
     */
    @Subscribe
    public void onEvent(EventBusType type) {
        if (type.getStatus() == EventStatus.REFRESH_LORROLOR && !TextUtils.isEmpty(DataUtil.getStringData(this, "token", ""))) {
            Lorrolor.getInstance().login(DataUtil.getStringData(this, "user_phone", ""), DataUtil.getStringData(this, "et_username", ""), new LorrolorCoreCallback() {
                @Override
                public void successed() {
                    Log.e("小能", "登录成功");
                }

                @Override
                public void failed(int i) {
                    Log.e("小能", "登录失败" + i);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (REQUEST == requestCode) {
            // An empty grantResults array means the request was interrupted. In that case, as with
            // a denial, the update service is not started.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //同意 WRITE_EXTERNAL_STORAGE 權限 , 啟動更新服務
                Intent intent = new Intent(activity, UpdateService.class);
                startService(intent);
                serviceBound = bindService(intent, mConnection, BIND_AUTO_CREATE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding only when bound avoids the IllegalArgumentException Android throws for an
        // unknown connection. The started service is not stopped here.
        if (serviceBound) {
            unbindService(mConnection);
            serviceBound = false;
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Screen adaptation scales layouts so the screen width equals 375 dp, because isBaseOnWidth
     * returns true.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
