/*
 * A GridView that measures every row at full height, so it can sit inside another scrolling
 * container without scrolling on its own.
 */
package com.lannevan.gjjtproject.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 显示全部行的GridView，用在ScrollView/ListView里
 */
public class GridViewUtil extends GridView {

    public GridViewUtil(Context context) {
        super(context);
    }

    public GridViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by 2 because MeasureSpec stores the mode in the top two bits.
        // AT_MOST with this huge limit makes the GridView measure all of its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
