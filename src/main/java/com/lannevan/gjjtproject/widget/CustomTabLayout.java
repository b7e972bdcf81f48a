/*
 * Builds one equal-width text tab per ViewPager page and keeps the tabs in step with the pager;
 * setViewPager registers this view as the page listener and rebuilds the tabs. While the pager
 * scrolls, onPageScrolled stores the page and offset, scrolls the strip to centre that tab and
 * redraws. onDraw then derives the indicator from the text widths of the current and next tabs.
 * Tabs are rebuilt only in setViewPager, so adapter changes show up only after calling it again.
 */
package com.lannevan.gjjtproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 与 ViewPager 联动的标签栏：标签文字取自 adapter 的 getPageTitle，各标签等分宽度，
 * 当前页文字为橙色，下方有一条随滑动移动的指示条（可用 setIndicatorColors 设为渐变色）。
 * 点击标签切换页面并回调 OnTabSelectListener（点当前页时回调 onTabReselect）。
 */
public class CustomTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int TEXT_SELECT_COLOR = Color.parseColor("#F96C24");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#666666");

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mIndicatorRect = new RectF();
    private final float density;

    private ViewPager mViewPager;
    private OnTabSelectListener mListener;
    /**
     * mCurrentTab is the left page of the pair being scrolled, and mCurrentPositionOffset is how
     * far (0 to 1) the scroll has moved towards the next page. Both drive the strip scroll and the
     * indicator.
     */
    private int mCurrentTab;
    private float mCurrentPositionOffset;
    private int[] mIndicatorColors = new int[]{TEXT_SELECT_COLOR, TEXT_SELECT_COLOR};
    /**
     * true：渐变沿竖直方向；false：沿指示条从左到右
     */
    private boolean mGradientVertical;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Fill viewport stretches the container to the full width when the tabs would be narrower,
        // so the weights divide the visible width. setWillNotDraw(false) is needed because a
        // ViewGroup skips onDraw by default, and the indicator is drawn there.
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 关联ViewPager，按 adapter 的页面标题生成标签
     */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (mViewPager != null) {
            // Detaches from a previous pager so that pager no longer drives this strip.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = vp;
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setText(title == null ? "" : title);
            final int position = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager is moved before onTabSelect is called, so the listener already
                    // sees the new current item.
                    if (mViewPager.getCurrentItem() != position) {
                        mViewPager.setCurrentItem(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else {
                        if (mListener != null) {
                            mListener.onTabReselect(position);
                        }
                    }
                }
            });
            // Zero width with weight 1 gives every tab the same share regardless of text length.
            mTabsContainer.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        }
        mCurrentTab = mViewPager.getCurrentItem();
        mCurrentPositionOffset = 0;
        updateTabSelection(mCurrentTab);
    }

    /**
     * 第 tab 个标签的文字控件
     */
    public TextView getTitleView(int tab) {
        // Returns null for an index outside the tabs, which calcIndicatorRect relies on.
        return (TextView) mTabsContainer.getChildAt(tab);
    }

    /**
     * 指示条颜色（多于一个颜色时画成渐变）
     */
    public void setIndicatorColors(int[] colors, boolean isVertical) {
        if (colors == null || colors.length == 0) {
            return;
        }
        if (colors.length == 1) {
            // LinearGradient needs at least two colours, so a single colour is doubled into a flat
            // gradient.
            colors = new int[]{colors[0], colors[0]};
        }
        this.mIndicatorColors = colors;
        this.mGradientVertical = isVertical;
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tv = (TextView) mTabsContainer.getChildAt(i);
            tv.setTextColor(i == position ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
        }
    }

    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        // Example: strip 720 px, tab 180 px at left 360, offset 0.5: 360 + 90 - 270 = 180, which
        // puts the boundary between the current and next tab mid-strip. Negative results are
        // clamped to 0.
        int newScrollX = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        smoothScrollTo(Math.max(newScrollX, 0), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Title colours change only when the pager reports a selected page, not continuously while
        // dragging.
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 指示条左右边界：文字宽度，居中在标签下方
     */
    private boolean calcIndicatorRect() {
        TextView current = getTitleView(mCurrentTab);
        // Before layout the tab width is 0, so the indicator is skipped rather than drawn in the
        // wrong place.
        if (current == null || current.getWidth() == 0) {
            return false;
        }
        float left = indicatorLeft(current);
        float right = left + textWidth(current);
        if (mCurrentPositionOffset > 0 && mCurrentTab < mTabsContainer.getChildCount() - 1) {
            TextView next = getTitleView(mCurrentTab + 1);
            float nextLeft = indicatorLeft(next);
            float nextRight = nextLeft + textWidth(next);
            // Both edges move linearly towards the next tab's text, so the bar also stretches or
            // shrinks. Example: current 60..120, next 240..330, offset 0.5 gives 150..225.
            left = left + mCurrentPositionOffset * (nextLeft - left);
            right = right + mCurrentPositionOffset * (nextRight - right);
        }
        float height = 2 * density;
        // The bar is 2dp tall and sits on the bottom padding edge.
        float bottom = getHeight() - getPaddingBottom();
        mIndicatorRect.set(left, bottom - height, right, bottom);
        return true;
    }

    private float textWidth(TextView tv) {
        return tv.getPaint().measureText(tv.getText().toString());
    }

    private float indicatorLeft(TextView tv) {
        // tv.getLeft() is relative to the container, so the container's own left is added to work
        // in this view's coordinates. The text is then centred within its tab.
        return mTabsContainer.getLeft() + tv.getLeft() + (tv.getWidth() - textWidth(tv)) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || mTabsContainer.getChildCount() <= 0 || !calcIndicatorRect()) {
            return;
        }
        if (mGradientVertical) {
            // The shader is rebuilt on each draw because its endpoints follow the moving
            // rectangle. Null positions spread the colours evenly.
            mIndicatorPaint.setShader(new LinearGradient(0, mIndicatorRect.top, 0, mIndicatorRect.bottom,
                    mIndicatorColors, null, Shader.TileMode.CLAMP));
        } else {
            mIndicatorPaint.setShader(new LinearGradient(mIndicatorRect.left, 0, mIndicatorRect.right, 0,
                    mIndicatorColors, null, Shader.TileMode.CLAMP));
        }
        float radius = mIndicatorRect.height() / 2f;
        canvas.drawRoundRect(mIndicatorRect, radius, radius, mIndicatorPaint);
    }
}
