/*
 * Backs a BannerItemCreator with a list, one page per element; onBindView hands the element at
 * each position to the subclass's getItemView.
 */
package com.lannevan.gjjtproject.widget.bannerView.creator.impl;

import android.view.View;

import com.lannevan.gjjtproject.widget.bannerView.creator.BannerItemCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于数据集合的页面提供者，每条数据一页。使用时实现 onCreateView 和 getItemView。
 */
public abstract class BannerItemCreatorImpl<T> implements BannerItemCreator {

    private final List<T> data;

    public BannerItemCreatorImpl(List<T> data) {
        // A null list becomes an empty one, so getCount returns 0 and there are no pages.
        this.data = data != null ? data : new ArrayList<T>();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public void onBindView(View view, int position) {
        getItemView(view, position, data.get(position));
    }

    /**
     * 把 itemData 显示到 onCreateView 创建的 view 上
     */
    public abstract void getItemView(View view, int position, T itemData);
}
