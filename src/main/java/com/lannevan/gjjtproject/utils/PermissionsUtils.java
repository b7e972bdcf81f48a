/*
 * Runtime permission helper. It keeps one shared instance and the callback from the latest
 * request. chekPermissions must run first to store the callback and ask only for the missing
 * permissions. The page must then pass its onRequestPermissionsResult to this class, which calls
 * passPermissons or forbitPermissons.
 */
package com.lannevan.gjjtproject.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：全部已授权直接回调passPermissons，否则申请；
 * 申请结果由页面的onRequestPermissionsResult转给这里，有被拒绝的回调forbitPermissons
 */
public class PermissionsUtils {

    /**
     * Used to pick out this helper's own requests from other permission results the page receives.
     */
    private static final int REQUEST_CODE = 100;
    private static PermissionsUtils permissionsUtils;
    private IPermissionsResult mPermissionsResult;

    private PermissionsUtils() {
    }

    public static PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    public void chekPermissions(Activity context, String[] permissions, IPermissionsResult permissionsResult) {
        // Stored before any check, so a newer call replaces the callback of an earlier request
        // that is still pending.
        mPermissionsResult = permissionsResult;
        // 6.0以下安装时已授权
        if (Build.VERSION.SDK_INT < 23) {
            permissionsResult.passPermissons();
            return;
        }
        List<String> mPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }
        // Only permissions not yet granted are requested. When all are granted, the callback runs
        // right away and no dialog appears.
        if (mPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(context, mPermissionList.toArray(new String[0]), REQUEST_CODE);
        } else {
            permissionsResult.passPermissons();
        }
    }

    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        // Results with another request code, or arriving before any check, are ignored.
        if (requestCode != REQUEST_CODE || mPermissionsResult == null) {
            return;
        }
        // 申请被打断时结果为空，按未授权处理
        boolean hasPermissionDismiss = grantResults == null || grantResults.length == 0;
        if (grantResults != null) {
            // A single denial among several results makes the whole request count as refused.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
        }
        if (hasPermissionDismiss) {
            mPermissionsResult.forbitPermissons();
        } else {
            mPermissionsResult.passPermissons();
        }
    }

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }
}
