/*
 * A ListView that measures every row at full height, so it can be placed inside another scrolling
 * container.
 */
package com.lannevan.gjjtproject.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 显示全部行的ListView，用在ScrollView/ListView里
 */
public class ListViewUtil extends ListView {

    public ListViewUtil(Context context) {
        super(context);
    }

    public ListViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so the largest usable size is
        // Integer.MAX_VALUE >> 2. AT_MOST with it lets every row be measured.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
