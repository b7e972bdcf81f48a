/*
 * Runs the account settings screen, showing cache size, notification state, app version, WeChat
 * and alipay/QQ binding status, and company certification status. initData reads the user bean
 * from the intent, builds three presenters that report back through the callback interfaces this
 * activity implements, and starts and binds UpdateService; onDestroy unbinds it. onResume
 * refreshes the company status and keeps the switch and JPush in step with the system notification
 * permission. Binding flows set bandingType, fetch platform info through UMeng, call the
 * presenter, then update the bean and labels in onSuccess or unBind. Version checks pass a storage
 * permission check, query UpdateP, and end in updateSuccess.
 */
package com.lannevan.gjjtproject.ui.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.lorrolor.api.Lorrolor;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.main.UpdateBean;
import com.lannevan.gjjtproject.bean.mine.CompanyInfoBean;
import com.lannevan.gjjtproject.bean.mine.UserInfoBean;
import com.lannevan.gjjtproject.dialog.CustomDialog;
import com.lannevan.gjjtproject.dialog.UpdateDialog;
import com.lannevan.gjjtproject.presenter.main.UpdateP;
import com.lannevan.gjjtproject.presenter.mine.CompanyAuthP;
import com.lannevan.gjjtproject.presenter.mine.SettingP;
import com.lannevan.gjjtproject.service.UpdateService;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.ui.mine.setting.FeedBackUI;
import com.lannevan.gjjtproject.ui.mine.setting.UpdateBindingMobile1UI;
import com.lannevan.gjjtproject.ui.mine.setting.UpdatePwd1UI;
import com.lannevan.gjjtproject.ui.mine.setting.company.AuthPassUI;
import com.lannevan.gjjtproject.ui.mine.setting.company.CollectInfoUI;
import com.lannevan.gjjtproject.ui.mine.setting.company.EnterpriseCollectUI;
import com.lannevan.gjjtproject.utils.DataCleanManager;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.IntentUtils;
import com.lannevan.gjjtproject.utils.PermissionsUtils;
import com.lannevan.gjjtproject.utils.VersionUtil;
import com.lannevan.gjjtproject.widget.MySwitchButton;
import com.zizoy.okgo.utils.OkLogger;

import java.util.Map;

/*
 * 设置
 * */
public class SettingUI extends SuperActivity implements CompanyAuthP.InfoFace, SettingP.Face, UpdateP.Face {

    /**
     * Shows the size reported by DataCleanManager.getTotalCacheSize; clearCache sets it to a fixed
     * "0.00K" instead of measuring again.
     */
    @BindView(R.id.tv_clear)
    TextView tv_cache;//缓存
    /**
     * Reflects the system notification permission, set in onResume; tapping it opens the system
     * settings through goToSet rather than toggling anything here.
     */
    @BindView(R.id.switch_btn)
    MySwitchButton switch_btn;
    @BindView(R.id.tv_version)
    TextView tv_version;//版本号
    @BindView(R.id.tv_wx_status)
    TextView tv_wx_status;//微信绑定状态
    @BindView(R.id.tv_qq_status)
    TextView tv_qq_status;//阿里绑定状态
    @BindView(R.id.tv_auth_status)
    TextView tv_auth_status;//企业认证状态
    /**
     * Set in codeLogic and used for the second getPlatformInfo call made inside
     * umAuthListener.onComplete.
     */
    private UMShareAPI umShareAPI;
    /**
     * Taken from the "userBean" extra and may be null; isWXBing, onSuccess and unBind skip their
     * work when it is null.
     */
    private UserInfoBean userInfoBean;
    /**
     * Used both for the "V"-prefixed label and as the local side of the version comparison in
     * updateSuccess.
     */
    private String  versionName;//拿到的本版本号
    private int olderVerCode;//本程序的版本号
    /**
     * Stays null until onServiceConnected runs; while it is null, the update dialog's download
     * actions return without doing anything.
     */
    private UpdateService.DownloadBinder mBinder;
    private CompanyAuthP companyAuthP;
    /**
     * Company review state from CompanyInfoBean: 0 under review, 1 passed, 2 failed. It keeps its
     * default 0 until setInfoSuccess delivers a bean, and it decides where the company button
     * leads.
     */
    private int ischeck;
    private SettingP settingP;
    private UpdateP updateP;
    /**
     * Last company info received; null until setInfoSuccess runs, and passed as-is to
     * CollectInfoUI.
     */
    CompanyInfoBean companyBean;
    /**
     * Captures the DownloadBinder when the bind completes so showUpdateAPK can start downloads
     * through the running service.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBinder = (UpdateService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected void initData() {
        super.initData();
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userBean");
        // The activity is passed as both arguments of each presenter; since it implements their
        // callback interfaces, results come back in setInfoSuccess, onSuccess, unBind and
        // updateSuccess.
        companyAuthP = new CompanyAuthP(this, this);
        settingP = new SettingP(this, this);
        updateP = new UpdateP(this, this);

        // Fills the binding labels from the bean right away, before any user action.
        isWXBing();

        versionName = VersionUtil.getVerName(activity);
        olderVerCode = VersionUtil.getVerCode(activity);
        OkLogger.e("得到的本程序的版本号为：" + olderVerCode + " 程序版本名称为：" + versionName);

        //启动更新服务并绑定
        Intent bindIntent = new Intent(activity, UpdateService.class);
        // Starting the service as well as binding it keeps it running after unbindService in
        // onDestroy, so a download begun here is not tied to this screen's lifetime.
        startService(bindIntent); // 启动服务
        // BIND_AUTO_CREATE creates the service if needed; the binder arrives asynchronously in
        // onServiceConnected, not on return from this call.
        bindService(bindIntent, mConnection, BIND_AUTO_CREATE); // 绑定服务
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("设置");

        getCache();

        umShareAPI = UMShareAPI.get(this);
        tv_version.setText("V" + versionName);

        // The switch's checked state is driven only by onResume from the system permission; user
        // clicks are routed to goToSet.
        switch_btn.setClickable(false);
        switch_btn.setCheckedable(false);

        switch_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSet();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume, so coming back from the company collection screens refreshes
        // the auth label.
        companyAuthP.getCompanyAuth();

        // Re-checked on each resume, so after the user changes the permission in system settings
        // and returns, the switch and JPush (resume or stop push) match the new state.
        boolean isOpen = checkNotifySetting();
        if (isOpen) {// 已打开通知
            switch_btn.setChecked(true);
            JPushInterface.resumePush(this);
        } else {// 未打开通知
            switch_btn.setChecked(false);
            JPushInterface.stopPush(this);
        }
    }

    /**
     * Any flag value other than 0 counts as bound. tv_qq_status shows the alipay flag, not a QQ
     * flag.
     */
    private void isWXBing() {
        if (userInfoBean != null) {
            if (userInfoBean.getIsbindwx() == 0) {
                tv_wx_status.setText("未绑定");
            } else {
                tv_wx_status.setText("已绑定");
            }
            if (userInfoBean.getIsbindalipay() == 0) {
                tv_qq_status.setText("未绑定");
            } else {
                tv_qq_status.setText("已绑定");
            }
        }
    }

    /**
     * 判断apk中此应用的通知功能是否被开启
     */
    private boolean checkNotifySetting() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    /**
     * Single click handler for every listed view id, dispatched on the clicked view's id.
     */
    @OnClick({R.id.btn_update_pwd, R.id.btn_update_phone, R.id.btn_exit_login, R.id.tv_yjfk_btn, R.id.tv_yhxy_btn, R.id.tv_yszc_btn, R.id.rl_version, R.id.rl_clear, R.id.rl_wx_bind, R.id.rl_qq_bind, R.id.rl_qycj})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.btn_update_pwd://修改密码
                Bundle bundle = new Bundle();
                bundle.putString("mobile", userInfoBean.getMobile());
                startActivity(UpdatePwd1UI.class, bundle);
                break;
            case R.id.btn_update_phone://更换手机号
                Intent intent = new Intent(SettingUI.this, UpdateBindingMobile1UI.class);
                intent.putExtra("mobile", userInfoBean.getMobile());
                startActivity(intent);
                break;
            case R.id.btn_exit_login://退出登录
                // Logout runs only after confirmation in the positive button; cancelling just
                // dismisses the dialog.
                CustomDialog.Builder builder = new CustomDialog.Builder(SettingUI.this);
                builder.setTitle("提示");
                builder.setMessage("确定退出登录？");
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Clears auto-login, saved password, token and the push alias
                                // flag, and deletes the JPush alias with sequence 1, so the next
                                // launch does not log in or receive pushes as this user.
                                DataUtil.setBooleanData(activity, "autoLogin", "login", false);
                                DataUtil.setStringData(activity, "et_password", "");
                                DataUtil.setStringData(activity, "token", "");
                                DataUtil.setBooleanData(getApplication(), "pushAlias", "push", false);
                                JPushInterface.deleteAlias(getApplication(), 1);

                                //退出平台登录
                                Lorrolor.getInstance().logout();
                                // Opens LoginUI with index "1" and then finishes this screen, so
                                // back navigation does not return to settings.
                                Bundle bundle = new Bundle();
                                bundle.putString("index", "1");
                                startActivity(LoginUI.class, bundle);
                                finishActivity();
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
            case R.id.tv_yjfk_btn://意见反馈
                startActivity(FeedBackUI.class, null);
                break;
            case R.id.tv_yhxy_btn://用户协议
                Bundle ydBundle = new Bundle();
                ydBundle.putString("title", "用户协议");
                // The agreement page URL is the H5 host string resource plus "single.html?type=1";
                // the privacy page below uses type=7.
                ydBundle.putString("url", getResources().getString(R.string.service_host_h5_address) + "single.html?type=1");
                startActivity(WebviewUI.class, ydBundle);
                break;
            case R.id.tv_yszc_btn://隐私政策
                Bundle yszc = new Bundle();
                yszc.putString("title", "隐私政策");
                yszc.putString("url", getResources().getString(R.string.service_host_h5_address) + "single.html?type=7");
                startActivity(WebviewUI.class, yszc);
                break;
            case R.id.rl_clear://清除缓存
                clearCache();
                break;
            case R.id.rl_wx_bind://微信绑定
                // Set before any dialog so the later callbacks (bind in umAuthListener, onSuccess,
                // unBind) know which account type they apply to. The bind or unbind choice depends
                // on the label text being exactly "未绑定".
                bandingType = 1;
                if (tv_wx_status.getText().toString().equals("未绑定")) {
                    CustomDialog.Builder wxDialog = new CustomDialog.Builder(SettingUI.this);
                    wxDialog.setTitle("提示");
                    wxDialog.setMessage("确定绑定微信？");
                    wxDialog.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Requests WeChat platform info; the result goes to
                                    // umAuthListener, which captures the unionid and then triggers
                                    // settingP.bindwx.
                                    UMShareAPI.get(SettingUI.this.activity).getPlatformInfo(SettingUI.this.activity, SHARE_MEDIA.WEIXIN, umAuthListener);
                                }
                            });
                    wxDialog.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    wxDialog.create().show();
                } else {
                    CustomDialog.Builder unWxDialog = new CustomDialog.Builder(SettingUI.this);
                    unWxDialog.setTitle("提示");
                    unWxDialog.setMessage("确定解除绑定？");
                    unWxDialog.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // On success the presenter calls unBind, which clears the
                                    // WeChat flag because bandingType is 1.
                                    settingP.unbindwx();
                                }
                            });
                    unWxDialog.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    unWxDialog.create().show();
                }
                break;
            case R.id.rl_qq_bind://阿里绑定
                // Value 2 sends both binding and unbinding through the alipay presenter calls and
                // flags, even though the platform queried below is SHARE_MEDIA.QQ.
                bandingType = 2;
                if (tv_qq_status.getText().toString().equals("未绑定")) {
                    CustomDialog.Builder zfbDialog = new CustomDialog.Builder(SettingUI.this);
                    zfbDialog.setTitle("提示");
                    zfbDialog.setMessage("确定绑定QQ？");
                    zfbDialog.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    UMShareAPI.get(SettingUI.this.activity).getPlatformInfo(SettingUI.this.activity, SHARE_MEDIA.QQ, umAuthListener);
                                }
                            });
                    zfbDialog.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    zfbDialog.create().show();
                } else {
                    CustomDialog.Builder unZfbDialog = new CustomDialog.Builder(SettingUI.this);
                    unZfbDialog.setTitle("提示");
                    unZfbDialog.setMessage("确定解除绑定？");
                    unZfbDialog.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    settingP.unbindalipay();
                                }
                            });
                    unZfbDialog.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    unZfbDialog.create().show();
                }
                break;
            case R.id.rl_version://检查新版本
                // The update check runs only after storage permissions pass, through
                // permissionsResult.passPermissons.
                checkPermissions();
                break;
            case R.id.rl_qycj://企业采集
                // Routing: company open and ischeck 1 goes to AuthPassUI; company open with
                // ischeck 0 or 2 (or no data yet) goes to CollectInfoUI with companyBean;
                // otherwise EnterpriseCollectUI.
                if (userInfoBean.getIsopencompany() == 1) {
                    if (ischeck == 1) {
                        startActivity(AuthPassUI.class, null);
                    } else {
                        Bundle bun = new Bundle();
                        bun.putSerializable("companyBean", companyBean);
                        startActivity(CollectInfoUI.class, bun);
                    }
                } else {
                    startActivity(EnterpriseCollectUI.class, null);
                }
                break;
        }
    }


    private void checkPermissions() {
        // Both storage permissions are requested together; PermissionsUtils reports the combined
        // outcome to permissionsResult.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
    }

    /**
     * 获取缓存
     */
    private void getCache() {
        // Any failure while measuring the cache is only printed, and the label keeps its layout
        // text.
        try {
            String cacheSize = DataCleanManager.getTotalCacheSize(SettingUI.this);
            tv_cache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理缓存
     */
    private void clearCache() {
        try {
            DataCleanManager.clearAllCache(SettingUI.this);
            // The label is reset to a fixed string instead of calling getCache again.
            tv_cache.setText("0.00K");
            makeText("缓存清理完成");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Outcome of the storage permission check started in checkPermissions; granting it triggers
     * the update query, whose result arrives in updateSuccess.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            updateP.getUpdateData();
        }

        @Override
        public void forbitPermissons() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您没有允许存储权限，会导致APP无法使用存储权限。");
            // Not cancelable, so the user must choose; confirming opens the app's permission
            // settings through IntentUtils.
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntentUtils.goSetPermissions(activity);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        }
    };

    @Override
    public void setInfoSuccess(CompanyInfoBean bean) {
        // A null bean leaves the previous state as it is. An ischeck outside 0 to 2 is still
        // stored but does not change the label.
        if (bean != null) {
            companyBean = bean;
            ischeck = bean.getIscheck();
            if (ischeck == 0) {
                tv_auth_status.setText("审核中");
            } else if (ischeck == 1) {
                tv_auth_status.setText("审核成功");
            } else if (ischeck == 2) {
                tv_auth_status.setText("审核失败");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets PermissionsUtils call passPermissons or
        // forbitPermissons after the system dialog.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Only 1 and 2 are assigned in this class; onSuccess and unBind treat any value other than 1
     * as alipay.
     */
    private int bandingType;//绑定类型 0 未绑定，1微信绑定 2支付宝绑定
    /**
     * Holds the "unionid" from the first auth callback and is later written into the user bean by
     * onSuccess.
     */
    private String openId = "";
    private UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
            // The first callback only records the unionid. Binding happens in the completion of
            // this second getPlatformInfo request, which reads the stored openId rather than its
            // own data map.
            openId = data.get("unionid");
            umShareAPI.getPlatformInfo(SettingUI.this, platform, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    // TextUtils.isEmpty covers both null and "", so a missing unionid aborts
                    // binding without any message.
                    if (TextUtils.isEmpty(openId)) {
                        return;
                    }
                    // The bind call is chosen from the bandingType set at click time; the
                    // presenter then reports back through onSuccess.
                    if (bandingType == 1) {
                        settingP.bindwx(openId);
                    } else {
                        settingP.bindalipay(openId);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {

                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {

                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    public void onSuccess() {
        // Updates the local bean and redraws the labels without reloading the user from the
        // server, so the screen reflects the bind at once.
        makeText("绑定成功！");
        if (userInfoBean != null) {
            // The same openId field is set whichever platform was bound.
            userInfoBean.setOpenid(openId);
            if (bandingType == 1) {
                userInfoBean.setIsbindwx(1);
            } else {
                userInfoBean.setIsbindalipay(1);
            }

            isWXBing();
        }
    }

    @Override
    public void unBind() {
        makeText("解除绑定成功！");
        if (userInfoBean != null) {
            // Clears openid and the flag for the platform that bandingType selects, then redraws
            // the labels.
            userInfoBean.setOpenid(null);
            if (bandingType == 1) {
                userInfoBean.setIsbindwx(0);
            } else {
                userInfoBean.setIsbindalipay(0);
            }

            isWXBing();
        }
    }

    @Override
    public void updateSuccess(UpdateBean bean) {
        if (bean != null) {
            // A null bean is treated the same as having no newer version.
            String disVer = bean.getVersion();
            // The download address is passed through DataFlageUtil.getImgUrl before it is handed
            // to the dialog.
            String loadUrl = DataFlageUtil.getImgUrl(activity, bean.getUrl());
            // With local "1.0" and server "1.1", for example, the prompt reads
            // "你当前的版本是V1.0，发现新版本V1.1,是否下载新版本？".
            String updateLog = "你当前的版本是V" + versionName + "，发现新版本V" + disVer + ",是否下载新版本？";
            // The server version is the first argument; only a result of 1 opens the update
            // dialog, and any other result shows the up-to-date message.
            int compareResult = VersionUtil.compareVersion(disVer, versionName);
            if (compareResult == 1) {//  发现新版本
                showUpdateAPK(false, updateLog, loadUrl);
            } else {
                makeText("当前已是最新版本");
            }
        } else {
            makeText("当前已是最新版本");
        }
    }

    private void showUpdateAPK(boolean force, String msg, String url) {
        // Built with force false from updateSuccess; the dialog hands back the URL in doEnter or
        // doForce.
        UpdateDialog updateDialog = new UpdateDialog(activity, msg, "确定", "取消", force, url);
        updateDialog.setDialogClick(new UpdateDialog.DialogClickInterface() {
            @Override
            public void doEnter(String url) {
                if (mBinder == null) {
                    return;
                }
                // The download runs in the started UpdateService through its binder.
                mBinder.startDownLoad(url, activity);
            }

            @Override
            public void doCancel() {
            }

            @Override
            public void doForce(String url) {
                if (mBinder == null) {
                    return;
                }
                mBinder.startDownLoad(url, activity);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindService in initData; the service keeps running because it was also
        // started.
        unbindService(mConnection);
    }

    /**
     * Opens this app's notification settings so the user can change the permission that onResume
     * reads back.
     */
    private void goToSet() {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);

            // Puts the same package and uid in again under the plain keys "app_package" and
            // "app_uid".
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();

            // If the notification settings intent throws, falls back to this app's details page
            // built from a package: URI.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }
}
