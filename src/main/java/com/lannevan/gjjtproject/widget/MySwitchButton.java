/*
 * Draws an on/off switch as a rounded track with a round thumb, with no animation; its whole state
 * is mChecked, read on every draw. Clicks arrive through performClick, which toggles the state
 * only when mCheckedable allows it. The normal click handling runs after that.
 */
package com.lannevan.gjjtproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：圆角轨道加白色圆钮，打开时轨道为主题橙色。
 * 点击时若 checkedable 为 true 则自己切换状态；为 false 时只把点击交给 OnClickListener，
 * 状态只能由 setChecked 改变（设置页用它显示系统通知开关）。
 */
public class MySwitchButton extends View {

    private static final int COLOR_ON = Color.parseColor("#F96C24");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrackRect = new RectF();
    private boolean mChecked;
    private boolean mCheckedable = true;

    public MySwitchButton(Context context) {
        this(context, null);
    }

    public MySwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view must be clickable for touches to reach performClick at all.
        setClickable(true);
    }

    /**
     * Redraws only when the value actually changes, and no listener is notified.
     */
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    /**
     * 点击是否切换开关状态
     */
    public void setCheckedable(boolean checkedable) {
        this.mCheckedable = checkedable;
    }

    @Override
    public boolean performClick() {
        if (mCheckedable) {
            // Toggling before super.performClick means an OnClickListener already sees the new
            // state.
            setChecked(!mChecked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default size is 44x24dp plus padding; resolveSize gives way to an exact or at-most size
        // from the parent.
        int width = resolveSize((int) (44 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (24 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float trackHeight = bottom - top;
        float radius = trackHeight / 2f;
        mTrackRect.set(left, top, right, bottom);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mChecked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mTrackRect, radius, radius, mPaint);

        // Example: a 48 px track has radius 24, inset 3.84 and thumb radius 20.16. The thumb's
        // centre sits one radius in from the right end when on and from the left end when off.
        float inset = trackHeight * 0.08f;
        float thumbRadius = radius - inset;
        float cx = mChecked ? right - radius : left + radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, thumbRadius, mPaint);
    }
}
