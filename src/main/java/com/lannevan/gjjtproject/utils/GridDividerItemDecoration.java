/*
 * Item decoration for grid RecyclerViews. getItemOffsets spreads the divider width evenly across
 * the columns and adds a bottom gap to every row except the last. onDraw then fills those gaps in
 * the paint colour. Both rely on getSpanCount, which treats any layout manager other than the two
 * grid kinds as a single column.
 */
package com.lannevan.gjjtproject.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格分割线：每列之间、每行之间留出dividerSize（px）的间隔并用color填充，最右一列和最后一行不留
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mDividerSize;
    private final Paint mPaint;

    public GridDividerItemDecoration(Context context, int dividerSize, int color) {
        mDividerSize = dividerSize;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position and get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        // With no adapter, itemCount is 0, and every position then counts as in the last row.
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int column = position % spanCount;
        boolean lastColumn = column == spanCount - 1;
        // The last row begins at itemCount minus the leftover count, or minus a full row when
        // nothing is left over. With 7 items in 3 columns, positions 6 and up are last-row; with 6
        // items, positions 3 and up.
        boolean lastRow = position >= itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
        // 间隔平均分到每个条目的左右两边，使每列宽度相同
        int left = column * mDividerSize / spanCount;
        // With a divider of 30 and 3 columns, the left/right offsets are 0/20, 10/10 and 20/0.
        // Every item gives up 20 px, so all columns end up the same width.
        int right = mDividerSize - (column + 1) * mDividerSize / spanCount;
        // Top offsets are always 0, so each vertical gap comes only from the bottom offset of the
        // row above.
        outRect.set(left, 0, lastColumn ? 0 : right, lastRow ? 0 : mDividerSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // 用颜色填充每个条目四周留出的间隔
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = layoutManager.getDecoratedLeft(child);
            int right = layoutManager.getDecoratedRight(child);
            int bottom = layoutManager.getDecoratedBottom(child);
            // The three rectangles cover the left gap, the right gap, and the bottom gap across
            // the item's full decorated width, including the corners.
            c.drawRect(left, child.getTop(), child.getLeft(), bottom, mPaint);
            c.drawRect(child.getRight(), child.getTop(), right, bottom, mPaint);
            c.drawRect(left, child.getBottom(), right, bottom, mPaint);
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager is handled as a single column, so items get only bottom gaps.
        return 1;
    }
}
