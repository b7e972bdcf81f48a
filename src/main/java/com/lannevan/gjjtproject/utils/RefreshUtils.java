/*
 * A shared entry point for pull-to-refresh setup. It currently changes nothing on the given layout
 * and ignores the colours passed in.
 */
package com.lannevan.gjjtproject.utils;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新的统一设置。colorIds是刷新头的背景色和文字色；
 * 监听、是否可加载更多由各页面自己设置。
 */
public class RefreshUtils {

    public static void initRefresh(Context context, SmartRefreshLayout refreshLayout, int[] colorIds) {
        // 这里使用的SmartRefreshLayout没有可设置样式的刷新头，颜色无处可用，不需要其它设置
    }
}
