/*
 * Computes and clears the app's cache in two places: the internal cache directory, and the
 * external one when storage is mounted. Sizing and deleting both walk directories recursively
 * through private helpers. getTotalCacheSize adds up the bytes from both places and turns them
 * into a short text label. clearAllCache empties both places but keeps each top-level directory.
 */
package com.lannevan.gjjtproject.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存：统计和清除应用的缓存目录（内部cache和外部cache）
 */
public class DataCleanManager {

    /**
     * 缓存大小，如"0.00K"、"1.25M"
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache is counted only while external storage is mounted.
        // getExternalCacheDir can still return null, and getFolderSize treats null as 0 bytes.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        // The long byte count widens to double here, so large totals lose no meaningful precision
        // in the two-decimal label.
        return getFormatSize(cacheSize);
    }

    /**
     * 清除缓存
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    // 删除目录下的所有文件，保留目录本身
    private static void deleteDir(File dir) {
        // A null directory, a missing directory or a plain file does nothing, so clearing an
        // absent external cache is harmless.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Subdirectories are emptied first because File.delete only removes a directory once it is
        // empty. A failed delete is ignored and the loop moves on.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    // 目录大小（字节）
    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] fileList = file.listFiles();
        if (fileList == null) {
            // listFiles returns null for a plain file, so a file passed in directly counts as its
            // own length.
            return file.length();
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size += getFolderSize(f);
            } else {
                size += f.length();
            }
        }
        return size;
    }

    /**
     * 格式化单位，保留两位小数
     */
    private static String getFormatSize(double size) {
        // Each unit is reached by dividing by 1024. For example, 512 bytes gives 0.5 and so
        // "0.50K", while 1310720 bytes gives 1280 K, which is not under 1024, so it becomes 1.25
        // and "1.25M".
        double kiloByte = size / 1024;
        if (kiloByte < 1024) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1024) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        }
        double teraBytes = gigaByte / 1024;
        return new BigDecimal(Double.toString(teraBytes)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
    }
}
