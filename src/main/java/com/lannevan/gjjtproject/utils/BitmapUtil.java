/*
 * Shrinks image files and decodes base64 images. compressImage first reads only the image bounds,
 * picks a power-of-two sample size and decodes at that size. It then lowers the JPEG quality until
 * the output is under the byte limit and writes the result to a cache file. base64ToBitmap strips
 * an optional data-URI prefix before decoding.
 */
package com.lannevan.gjjtproject.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.lannevan.gjjtproject.api.MApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片处理
 */
public class BitmapUtil {

    // 压缩后的最长边
    private static final int MAX_SIDE = 1280;
    // 压缩后的目标大小
    private static final int MAX_SIZE = 300 * 1024;

    /**
     * 压缩图片：缩小到最长边不超过1280，再按JPEG压缩到300K左右，
     * 保存到缓存目录并返回新文件的路径；图片读取失败时返回原路径
     */
    public static String compressImage(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int inSampleSize = 1;
        // For example, a 4000x3000 image gives 4000 > 1280, then 2000 > 1280, then 1000, so
        // inSampleSize ends at 4 and the image decodes at about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / inSampleSize > MAX_SIDE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        // A file that cannot be decoded as an image gives null here, and the original path is
        // returned unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return filePath;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality drops 90, 80, and so on down to 30 at most. If 30 is still over 300K (307,200
        // bytes), the 30 result is written anyway.
        while (baos.toByteArray().length > MAX_SIZE && quality > 30) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        Context context = MApplication.getContext();
        // getExternalCacheDir returns null when shared storage is unavailable, and the internal
        // cache is used in that case.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File outFile = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outFile);
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // On a write failure the caller gets the original path back.
            return filePath;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return outFile.getAbsolutePath();
    }

    /**
     * base64字符串（可带"data:image/png;base64,"前缀）转Bitmap
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (TextUtils.isEmpty(base64Data)) {
            return null;
        }
        int index = base64Data.indexOf("base64,");
        if (index >= 0) {
            base64Data = base64Data.substring(index + "base64,".length());
        }
        // Base64.decode throws IllegalArgumentException on malformed input, and bytes that are not
        // an image make decodeByteArray return null.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
