/*
 * Shows a swipeable row of pages with a dot indicator and turns the pages automatically. setPages
 * installs a fresh adapter over a BannerItemCreator and rebuilds one dot per page, and each page
 * selection recolors the dots. Auto-turning is one Runnable on a main-thread Handler that
 * reschedules itself. start() sets mStarted; touch, attach, detach and visibility changes stop the
 * turning, and restart it only when mStarted is set. setPages must assign mCreator before building
 * the adapter, because the adapter copies the creator when it is constructed.
 */
package com.lannevan.gjjtproject.widget.bannerView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.gjjtproject.widget.bannerView.creator.BannerItemCreator;

/**
 * 轮播图：ViewPager 加底部圆点指示器。setPages 设置页面，start() 后每3秒自动翻到下一页
 * （最后一页之后回到第一页），手指按住时暂停，离开窗口或不可见时停止。
 * 用法：mBannerView.setPages(creator).setOnItemClickListener(position -> {...})
 * .setPageIndicatorAlign(PageIndicatorAlign.ALIGN_PARENT_RIGHT).start();
 */
public class BannerView extends RelativeLayout {

    private static final long TURNING_INTERVAL = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorLayout;
    /**
     * Bound to the main looper so the turning task runs on the UI thread, where the ViewPager may
     * be changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final float density;

    private BannerItemCreator mCreator;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set only by start() and never cleared; the lifecycle and touch hooks check it so turning
     * never begins before start().
     */
    private boolean mStarted;

    private final Runnable mTurningTask = new Runnable() {
        @Override
        public void run() {
            // With 0 or 1 page the task stops rescheduling itself, which ends the loop.
            int count = getPageCount();
            if (count > 1) {
                // Wraps to the first page: with 3 pages, from index 2 it goes to (2 + 1) % 3 = 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
                mHandler.postDelayed(this, TURNING_INTERVAL);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;

        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Keeps the dots in step with manual swipes as well as automatic turns.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });

        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mIndicatorLayout);
        // Gives the indicator its default bottom-centered layout params.
        setPageIndicatorAlign(PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    /**
     * 设置页面（可重复调用，刷新数据时整体替换）
     */
    public BannerView setPages(BannerItemCreator creator) {
        // Cancels any pending turn so it cannot fire against the old page count while the pages
        // are swapped.
        stopTurning();
        this.mCreator = creator;
        // A new adapter on every call, because each adapter captures the creator only once.
        mViewPager.setAdapter(new BannerPagerAdapter());
        initIndicator();
        if (mStarted) {
            startTurning();
        }
        return this;
    }

    public BannerView setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    /**
     * 指示器在底部的位置
     */
    public BannerView setPageIndicatorAlign(PageIndicatorAlign align) {
        // The 10 dp margin applies on all sides, keeping the dots off the bottom edge and, when
        // right-aligned, off the right edge.
        int margin = (int) (10 * density);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        if (align == PageIndicatorAlign.ALIGN_PARENT_RIGHT) {
            params.addRule(ALIGN_PARENT_RIGHT);
        } else {
            params.addRule(CENTER_HORIZONTAL);
        }
        params.setMargins(margin, margin, margin, margin);
        mIndicatorLayout.setLayoutParams(params);
        return this;
    }

    /**
     * 开始自动轮播
     */
    public void start() {
        mStarted = true;
        startTurning();
    }

    private int getPageCount() {
        // A null creator counts as no pages, so turning and the indicator stay idle until
        // setPages.
        return mCreator == null ? 0 : mCreator.getCount();
    }

    private void startTurning() {
        // Removing first keeps at most one turn pending, so repeated starts (touch up, attach,
        // becoming visible) don't stack and speed up the carousel.
        stopTurning();
        if (getPageCount() > 1) {
            mHandler.postDelayed(mTurningTask, TURNING_INTERVAL);
        }
    }

    private void stopTurning() {
        mHandler.removeCallbacks(mTurningTask);
    }

    private void initIndicator() {
        mIndicatorLayout.removeAllViews();
        int count = getPageCount();
        // 只有一页时不显示指示器
        if (count <= 1) {
            return;
        }
        int size = (int) (6 * density);
        int margin = (int) (3 * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            mIndicatorLayout.addView(dot, lp);
        }
        // Highlights whichever page the pager reports as current after the adapter swap.
        updateIndicator(mViewPager.getCurrentItem());
    }

    private void updateIndicator(int position) {
        // Works only over the dots that exist, so with an empty indicator (one page or fewer) it
        // does nothing; each dot gets a new oval drawable, white for the selected position and the
        // other color for the rest.
        for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            mIndicatorLayout.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A press pauses turning so the page doesn't change under the finger; release or cancel
        // restarts with a full interval rather than resuming the old one.
        if (action == MotionEvent.ACTION_DOWN) {
            stopTurning();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mStarted) {
                startTurning();
            }
        }
        // Passes the event on unchanged so the pager still receives swipes and page clicks.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            startTurning();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops before detaching so the Handler keeps no pending task for a detached view.
        stopTurning();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A hidden window stops turning; becoming visible restarts it only after start().
        if (visibility == VISIBLE) {
            if (mStarted) {
                startTurning();
            }
        } else {
            stopTurning();
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        /**
         * Captured when the adapter is constructed, so a later setPages does not change what an
         * existing adapter reports.
         */
        private final BannerItemCreator creator = mCreator;

        @Override
        public int getCount() {
            return creator == null ? 0 : creator.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page gets a new view from the creator, bound to its position; the click
            // listener reports that same position.
            View view = creator.onCreateView(container.getContext());
            creator.onBindView(view, position);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem returned, which is also the key that
            // isViewFromObject compares by identity.
            container.removeView((View) object);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 指示器水平位置
     */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL, ALIGN_PARENT_RIGHT
    }
}
