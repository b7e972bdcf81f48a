// Stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh, not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds its content child like a FrameLayout and keeps the refresh / load-more listeners and state.
 * A pull down while the content is at its top asks the refresh listener; a pull up while the content
 * is at its end asks the load-more listener (when load-more is enabled and there is more data).
 * There is no header or footer view.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private float downY;
    private boolean pulling;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.refreshListener = listener;
        this.loadMoreListener = listener;
        return this;
    }

    public RefreshLayout finishRefresh() {
        // nothing is running: there is no refresh animation to stop
        return this;
    }

    public RefreshLayout finishLoadMore() {
        // nothing is running: there is no load-more animation to stop
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            pulling = pullOf(ev.getY() - downY) != 0;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pullOf(ev.getY() - downY);
            pulling = false;
            if (pull > 0 && refreshListener != null) {
                refreshListener.onRefresh(this);
            } else if (pull < 0 && loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        }
        return true;
    }

    /** 1 = a pull down at the top, -1 = a pull up at the end (load-more allowed), 0 = neither */
    private int pullOf(float dy) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (dy > slop && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < -slop && enableLoadMore && !noMoreData && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }
}
