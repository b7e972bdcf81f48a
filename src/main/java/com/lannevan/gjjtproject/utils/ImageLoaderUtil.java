/*
 * A single shared instance that wraps Glide calls for ImageViews. Plain, placeholder,
 * rounded-corner and circular loads are offered. Each method returns early when the view is null,
 * and each loads through the view's application context.
 */
package com.lannevan.gjjtproject.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）。用Application的Context加载，页面关闭后回来的图片请求不会出错。
 */
public class ImageLoaderUtil {

    /**
     * Created lazily by getInstance and then reused. The class holds no other state, so every
     * caller shares the same behaviour.
     */
    private static ImageLoaderUtil instance;

    private ImageLoaderUtil() {
    }

    public static ImageLoaderUtil getInstance() {
        if (instance == null) {
            instance = new ImageLoaderUtil();
        }
        return instance;
    }

    private Context getContext(ImageView imageView) {
        return imageView.getContext().getApplicationContext();
    }

    /**
     * 加载图片
     */
    public void LoadImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(getContext(imageView)).load(url).into(imageView);
    }

    /**
     * 加载图片，加载中和失败时显示defaultRes（图片或颜色资源）
     */
    public void LoadImage(String url, ImageView imageView, int defaultRes) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(defaultRes).error(defaultRes);
        Glide.with(getContext(imageView)).load(url).apply(options).into(imageView);
    }

    /**
     * 加载圆角图片，radian为圆角半径（dp）
     */
    public void LoadRadianImage(String url, ImageView imageView, int radian) {
        if (imageView == null) {
            return;
        }
        // Converts dp to px and rounds by adding 0.5 before the cast. For example, radian 4 at
        // density 3 gives 12.5, which becomes 12 px.
        int radius = (int) (radian * imageView.getResources().getDisplayMetrics().density + 0.5f);
        // The image is center-cropped to fill the view before the corners are rounded. The radius
        // is kept at 1 or more because RoundedCorners rejects values that are not positive.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)));
        Glide.with(getContext(imageView)).load(url).apply(options).into(imageView);
    }

    /**
     * 加载圆形图片（头像）
     */
    public void LoadCircleImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // circleCropTransform crops the image to the largest centred circle.
        Glide.with(getContext(imageView)).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
