/*
 * A RecyclerView that lays out every item inside a scrolling parent. It turns off nested scrolling
 * and gives itself a vertical LinearLayoutManager when none was set.
 */
package com.lannevan.gjjtproject.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在ScrollView/NestedScrollView或其它列表里的RecyclerView：显示全部条目、不自己滚动。
 * 布局里没有app:layoutManager、代码里也还没设置时默认竖直LinearLayoutManager。
 */
public class RecyclerViewUtil extends RecyclerView {

    public RecyclerViewUtil(Context context) {
        this(context, null);
    }

    public RecyclerViewUtil(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewUtil(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With nested scrolling off, the outer scroll container handles flings instead of this
        // list.
        setNestedScrollingEnabled(false);
        // The super constructor has already applied any layout manager named in the layout XML, so
        // the default is used only when none was given.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can carry. AT_MOST with it measures every item.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
