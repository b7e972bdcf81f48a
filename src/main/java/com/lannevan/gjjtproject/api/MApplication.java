/*
 * Sets up the process-wide services when the application starts, all from onCreate: networking,
 * image loading, toasts, sharing, push, screen scaling, image picking, deep-link restore and crash
 * reporting. It keeps static handles to itself, its context and the activity manager for other
 * classes to use. It also owns a main-thread Handler that drives a token heartbeat posted once a
 * minute. The heartbeat and the deep-link listener are the parts that run later: the heartbeat may
 * clear the stored login and open the login screen, and the listener maps a restored link path to
 * a detail screen.
 */
package com.lannevan.gjjtproject.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.mob.MobSDK;
import com.mob.moblink.MobLink;
import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.lannevan.expand.m;
import com.lannevan.expand.network.builder.PostBuilder;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.expand.utils.Log;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.BaseBean;
import com.lannevan.gjjtproject.network.NetworkUtils;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.home.group.GroupGoodsDetailUI;
import com.lannevan.gjjtproject.ui.home.topic.JcGoodsDetailUI;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.main.MainUI;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.LoginUtil;
import com.lannevan.gjjtproject.utils.ToastUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.zizoy.okgo.OkGo;
import com.zizoy.okgo.cache.CacheMode;
import com.zizoy.okgo.cookie.store.PersistentCookieStore;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class MApplication extends Application {

    /**
     * These static handles are assigned in onCreate, so they are null if read before the
     * application has been created.
     */
    private static MApplication instance;
    private static Context mContext;
    /**
     * Created in onCreate on the main thread, so every runnable posted to it, including the
     * heartbeat, runs on the main looper.
     */
    private Handler handler;
    private static AppManager appManager;
    public static String filePath = "/sdcard/rqyz/";

    @Override
    public void onCreate() {
        super.onCreate();
        // 注册multidex
        MultiDex.install(this);
        instance = this;
        // Must be assigned before delayheartbeat below, which posts through getHandler().
        handler = new Handler();
        mContext = getApplicationContext();
        appManager = AppManager.getAppManager();
        // 初始化第三方库
        m.getInstance()
                .initDebug(true)
                .initNetWorkDefault(getApplicationContext())
                .setApplication(this);
        m.getInstance().getLoadingM().setIndicatorId(17);
        // A second network init on the same instance, this time passing 300*1000 = 300000 for both
        // numeric arguments.
        m.getInstance().initNetWorkDefault(getApplicationContext(), 300*1000, 300*1000);
        NetworkUtils.getNetworkUtils().setApplication(this);
        initImageLoader(getApplicationContext());
        // 初始化工具类
        ToastUtil.getToastUtil().setContext(this);
        // Only schedules the first beat 60 s from now; each beat then reschedules itself.
        delayheartbeat();
        // U-Share
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","umeng", UMConfigure.DEVICE_TYPE_PHONE,"");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET");//微信 appid appsecret
        // QQ appid 和 appkey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // 新浪微博
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);//配置分享
        // 集成极光推送
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);
        // 屏幕适配
        AutoSizeConfig.getInstance().getUnitsManager().setSupportDP(true).setSupportSP(true).setSupportSubunits(Subunits.MM);
        //OkGo初始化
        try {
            //必须调用初始化
            OkGo.getInstance().debug("zizoy")
                    .setConnectTimeout(120 * 1000)               //全局的连接超时时间
                    .setReadTimeOut(120 * 1000)                  //全局的读取超时时间
                    .setWriteTimeOut(120 * 1000)                 //全局的写入超时时间
                    .setCacheMode(CacheMode.NO_CACHE)            //全局缓存模式
                    .setCacheTime(-1)          //缓存时间
                    .setRetryCount(3)          //重试次数
                    .setCookieStore(new PersistentCookieStore());//cookie持久化存储，如果cookie不过期，则一直有效
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The multi-image selector gets its image loading from here: each path it shows is loaded
        // into its ImageView with Glide.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        MobSDK.init(this);
        // 提交隐私协议授权结果
        MobSDK.submitPolicyGrantResult(true, null);
        // Deep links that MobLink restores are routed to a screen by MobSceneListener below.
        MobLink.setRestoreSceneListener(new MobSceneListener());
        String packageName = this.getApplicationContext().getPackageName();
        // The name read from /proc decides whether this process uploads crash reports.
        String processName = MApplication.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Upload is enabled only when the process name equals the package name, which is the main
        // process, or when the name is null because the read failed.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
    }

    public static Context getContext() {
        return mContext;
    }

    public static MApplication getInstance() {
        return instance;
    }

    public static AppManager getAppManager() {
        return appManager;
    }

    /**
     * 获取当前进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        // Reads the first line of /proc/<pid>/cmdline, which starts with the process name; the
        // file separates and ends its arguments with NUL bytes, and trim() strips trailing ones
        // because it removes every leading and trailing char at or below U+0020. Any failure is
        // printed and the method returns null.
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Closes the reader on both the success path and the failure path; a failure while
            // closing is only printed.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 初始化ImageLoader
     *
     * @param context 上下文
     */
    public static void initImageLoader(Context context) {
        // Builds one global Universal-Image-Loader configuration; the loader thread priority is
        // NORM_PRIORITY - 2 = 5 - 2 = 3, below normal priority.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        //创建默认的ImageLoader配置参数
        config.threadPriority(Thread.NORM_PRIORITY - 2);     //加载线程的优先级
        config.denyCacheImageMultipleSizesInMemory();        //内存中不缓存同一图片的多种尺寸
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());    //将保存的时候的URI名称用MD5加密
        config.diskCacheSize(50 * 1024 * 1024);                       // 50 MiB
        // LIFO runs the most recently queued display task first, so images for views just scrolled
        // into place load before older queued ones.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        // Turns on the library's verbose logging for every load.
        config.writeDebugLogs();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config.build());
    }

    public Handler getHandler() {
        return handler;
    }

    // 心跳，每分钟一次
    private void delayheartbeat() {
        // The first run fires 1 * 60 * 1000 = 60000 ms after onCreate.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reschedules before any other step, so the heartbeat keeps running even when this
                // run returns early or the request fails.
                getHandler().postDelayed(this, 1 * 60 * 1000);
                // With no stored token there is nothing to validate, so an auto-login is attempted
                // instead of sending the request.
                if (TextUtils.isEmpty(DataUtil.getStringData(instance, "token", ""))) {
                    LoginUtil.autoLogin(MApplication.this);
                    return;
                }
                // The endpoint is the host string resource followed by the heartbeat path
                // resource.
                String path = instance.getResources().getString(R.string.service_host_address) + instance.getString(R.string.delayheartbeat);
                Map<String, String> params = new HashMap<>();
                params.put("token", DataUtil.getStringData(instance, "token", ""));
                ((PostBuilder) m.getInstance().getNetUtils().post().url(path))
                        .params(params)
                        .enqueue(new RawResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, String content) {
                                try {
                                    // Response codes: -201 shows the disabled-account message and
                                    // clears the login, -301 retries auto-login, and 0 only
                                    // prints; any other code is ignored. A body that fails to
                                    // parse is caught and printed.
                                    BaseBean jsBean = (BaseBean) JSONObject.parseObject(content, BaseBean.class);
                                    if (-201 == jsBean.getCode()) {
                                        ToastUtil.showMessage(instance, "您的账号已禁用，请联系管理员");
                                        quiteUser(instance);
                                    } else if (-301 == jsBean.getCode()) {
                                        LoginUtil.autoLogin(MApplication.this);
                                        System.out.println("心跳停止");
                                    } else if (jsBean.getCode() == 0) {
                                        System.out.println("心跳开始");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String content) {
                                // A failed request is only logged; the next scheduled beat tries
                                // again.
                                Log.e("-心跳报错-" + content);
                            }
                        });
            }
        }, 1 * 60 * 1000);
    }

    // 退出
    private void quiteUser(Context context) {
        // Clears the auto-login flag, saved password, user info and token, so the next heartbeat
        // takes the empty-token branch.
        DataUtil.setBooleanData(context, "autoLogin", "login", false);
        DataUtil.setStringData(context, "et_password", "");
        DataUtil.setStringData(context, "userinfo", "");
        DataUtil.setStringData(context, "token", "");
        Intent intent = new Intent(getContext(), LoginUI.class);
        // NEW_TASK is required because the activity is started through the application context,
        // which is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Picks the screen MobLink should open for a restored link by testing substrings of its path
     * in order, so the first matching branch wins.
     */
    class MobSceneListener implements RestoreSceneListener {
        @Override
        public Class<? extends Activity> willRestoreScene(Scene scene) {
            String path = scene.getPath();
            Log.e("path===========", path);
            // "jcproDetail" contains "proDetail", and the exclusion keeps it out of this branch;
            // e.g. a path ending "jcproDetail?id=5" fails here, matches the next branch and opens
            // JcGoodsDetailUI.
            if (path.contains("toProduct") || (path.contains("proDetail") && !path.contains("jcproDetail"))) {
                return GoodsDetailUI.class;
            } else if (path.contains("toJicaiProduct") || path.contains("jcproDetail")) {
                return JcGoodsDetailUI.class;
            } else if (path.contains("groupDetail")) {
                return GroupGoodsDetailUI.class;
            } else {
                // A path that matches none of the keys opens the main screen.
                return MainUI.class;
            }
        }

        /**
         * Both callbacks are empty, so nothing extra happens after a restore or when no scene is
         * found.
         */
        @Override
        public void completeRestore(Scene scene) {

        }

        @Override
        public void notFoundScene(Scene scene) {

        }
    }
}
