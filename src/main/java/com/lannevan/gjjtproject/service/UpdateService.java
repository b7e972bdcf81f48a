/*
 * Downloads an update package from a bound service, shows its progress in a custom notification,
 * and then hands the file to the system installer. A client binds, gets the DownloadBinder from
 * onBind, and calls startDownLoad with a URL and an Activity. The download callback then drives
 * the service: onBefore creates the channel and enters the foreground, downloadProgress re-posts
 * one notification with a rounded percentage, and onSuccess or onError remove it and leave the
 * foreground. The stored Activity is shared by the size formatting, the pre-O builder, the channel
 * colour and the install launch, so startDownLoad must run before any of them.
 */
package com.lannevan.gjjtproject.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.format.Formatter;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.api.MApplication;
import com.zizoy.okgo.OkGo;
import com.zizoy.okgo.callback.FileCallback;
import com.zizoy.okgo.request.BaseRequest;
import com.zizoy.okgo.utils.OkLogger;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class UpdateService extends Service {
    /**
     * One id is used for every post, update and cancel, so each progress call replaces the
     * previous notification instead of adding a new one.
     */
    private static final int notificationId = 101;//设置通知id
    /**
     * Used both to create the channel and to build the notification on O and above, so the two
     * must use the same value.
     */
    private static final String channelId = "voss_110";//设置通道渠道id
    private DownloadBinder mBinder;
    /**
     * Set by startDownLoad and null until then, so no code that reads it may run earlier.
     */
    private Activity activity;
    /**
     * Created lazily by getNotification and then reused, so settings applied on earlier calls
     * carry over to later notifications.
     */
    private NotificationCompat.Builder builder;

    /**
     * The binder is created once per service instance, so every client that binds receives the
     * same object.
     */
    public UpdateService() {
        mBinder = new DownloadBinder();
        builder = null;
    }

    public class DownloadBinder extends Binder {

        /**
         * Starts an asynchronous GET whose callback writes the body to update.apk under
         * MApplication.filePath. Calling it again while a download runs starts a second request
         * that targets the same file and the same notification id.
         */
        public void startDownLoad(String fileUrl, Activity context) {
            activity = context;

            OkGo.get(fileUrl)
                    .execute(new FileCallback(MApplication.filePath, "update.apk") {  //文件下载时，可以指定下载的文件目录和文件名
                        @Override
                        public void onSuccess(File file, Call call,Response response) {
                            OkLogger.e("----文件下载完成----onSuccess--");
                            // Posts the finished state at 100, which turns auto-cancel on; the
                            // cancel that follows then removes it.
                            getNotificationManager().notify(notificationId, getNotification("APP已下载完成", 100));
                            // 关闭通知、前台服务
                            getNotificationManager().cancel(notificationId);
                            // Passing true also removes the foreground notification, leaving the
                            // service as a plain bound service.
                            stopForeground(true);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // From N on, a file URI cannot be handed to another app, so both upper
                            // branches pass a FileProvider content URI with a read grant. The O
                            // branch also adds FLAG_ACTIVITY_NEW_TASK.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //如果是服务里调用，必须加入new task标识
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // The authority must equal the one the FileProvider is declared
                                // under, otherwise getUriForFile throws IllegalArgumentException.
                                Uri uri = FileProvider.getUriForFile(activity, "com.lannevan.gjjtproject.provider", file);
                                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // setFlags replaces any earlier flags, while the other branches
                                // use addFlags; the intent is new here, so only the read grant
                                // ends up set.
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Uri uri = FileProvider.getUriForFile(activity, "com.lannevan.gjjtproject.provider", file);
                                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                            } else {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            }
                            // Launched from the stored Activity, so the installer opens on top of
                            // it.
                            activity.startActivity(intent);
                        }
                        @Override
                        public void onBefore(BaseRequest request) {
                            OkLogger.e("----文件开始下载----onSuccess--");
                            // Channels exist only from O on; the channel must be registered before
                            // startForeground posts to it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                getNotificationManager().createNotificationChannel(getChanneData());
                            }
                            // Entering the foreground with a 0% notification makes the later
                            // progress updates replace this same notification.
                            startForeground(notificationId, getNotification("APP下载中...", 0));
                        }

                        @Override
                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            System.out.println("downloadProgress -- "+totalSize+"  "+currentSize+"  "+progress+"  "+networkSpeed);
                            // The formatted sizes use the stored Activity as context and are only
                            // logged.
                            String currentSizeStr = Formatter.formatFileSize(activity, currentSize);
                            String totalSizeStr = Formatter.formatFileSize(activity, totalSize);
                            String networkSpeedStr = Formatter.formatFileSize(activity, networkSpeed);
                            //换算为百分比,不除以一百,为了保留两位小数
                            float progress1 = progress * 10000;
                            // Example: progress 0.123456 becomes 1234.56, rounds to 1235, and
                            // divides to 12.35, a percentage with two decimals.
                            float v = Math.round(progress1) * 1.0f / 100;
                            OkLogger.e("--"+currentSizeStr+"/"+totalSizeStr+"--"+networkSpeedStr+"/S"+v+"%");
                            // setOnlyAlertOnce in getNotification keeps these repeated updates
                            // from alerting again.
                            getNotificationManager().notify(notificationId, getNotification("APP下载中...", v));
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            OkLogger.e("----文件下载失败----onError--");
                            // 关闭通知、前台服务
                            getNotificationManager().cancel(notificationId);
                            // Leaves the foreground and removes the notification; no retry is made
                            // here.
                            stopForeground(true);
                        }
                    });
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * Builds a new RemoteViews on each call. The percentage is shown as float text but cut to an
     * int for the bar, so 12.35 gives the text "12.35%" and a bar at 12 of 100.
     */
    private Notification getNotification(String title, float progress) {
        //实例化自定义的布局
        RemoteViews top = new RemoteViews(getPackageName(), R.layout.view_notify_load);
        //指定图片
        //有两个参数，view的资源id和图片的资源id
        top.setImageViewResource(R.id.iv_pushIco, R.mipmap.app_icon);
        //指定文字
        top.setTextViewText(R.id.tv_pushTitle, title);
        //指定下载进度
        top.setTextViewText(R.id.tv_pushResult, progress + "%");
        //指定进度条  参数1:view中的id  参数2:最大进度，参数3:当前的进度， 参数4:是否使用模糊进度
        top.setProgressBar(R.id.pb_pushPlan, 100, (int) progress, false);
        // The pre-O builder takes the Activity as its context, so it depends on startDownLoad
        // having set it.
        if (builder == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
            } else {
                builder = new NotificationCompat.Builder(activity);
            }
        }
        builder.setSound(null);
        builder.setLights(0, 0, 0);
        builder.setOnlyAlertOnce(true);
        builder.setVibrate(new long[]{0});
        builder.setSound(null);
        builder.setSmallIcon(R.mipmap.app_icon);
        builder.setContent(top);
        // Only a notification at 100 or more is dismissed when tapped; while downloading it stays.
        if (progress >= 100) {
            builder.setAutoCancel(true);
        } else {
            builder.setAutoCancel(false);
        }
        return builder.build();
    }

    /**
     * Returns null below O, but its only caller, onBefore, calls it only on O and above.
     */
    private NotificationChannel getChanneData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置通道渠道id,名称,重要等级
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "软件更新", NotificationManager.IMPORTANCE_HIGH);//设置通道渠道
            // The colour lookup uses the stored Activity as its context.
            notificationChannel.setLightColor(ContextCompat.getColor(activity, R.color.colorF96C24));
            notificationChannel.enableLights(false);
            notificationChannel.setShowBadge(true);
            // On O and above the channel's sound and vibration settings take precedence over the
            // builder's own calls.
            notificationChannel.setSound(null, null);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setDescription("voss软件更新");
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            return notificationChannel;
        }
        return null;
    }
}
