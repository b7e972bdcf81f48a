/*
 * Supplies BannerView's pages: how many there are, a fresh view per page, and the binding of one
 * position's data.
 */
package com.lannevan.gjjtproject.widget.bannerView.creator;

import android.content.Context;
import android.view.View;

/**
 * BannerView 的页面提供者：页数、创建一页的控件、把第 position 页的数据显示到控件上。
 */
public interface BannerItemCreator {

    int getCount();

    View onCreateView(Context context);

    void onBindView(View view, int position);
}
