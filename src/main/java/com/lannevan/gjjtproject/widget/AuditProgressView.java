/*
 * Draws one step of a horizontal progress row: a 6dp dot near the top, connector lines to both
 * edges, and a centred label below. Flag and text setters only redraw. setStepCount also
 * relayouts, because the default width depends on it. onMeasure reserves room for the dot, an 8dp
 * gap and one line of text, and onDraw places the parts with the same dimensions.
 */
package com.lannevan.gjjtproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 售后进度条中的一步：上面一个圆点，左右两段连线，下面是步骤文字。
 * 多个实例横向排进一个 LinearLayout，宽度为屏幕宽度 / stepCount。
 * 本步已完成时圆点和左侧连线为橙色；下一步也完成时右侧连线为橙色。
 * 第一步不画左线，最后一步不画右线。
 */
public class AuditProgressView extends View {

    private static final int COLOR_COMPLETE = Color.parseColor("#F96C24");
    private static final int COLOR_UNCOMPLETE = Color.parseColor("#DDDDDD");
    private static final int COLOR_TEXT_COMPLETE = Color.parseColor("#333333");
    private static final int COLOR_TEXT_UNCOMPLETE = Color.parseColor("#999999");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private int stepCount = 1;
    private boolean isCurrentComplete;
    private boolean isNextComplete;
    private boolean isFirstStep;
    private boolean isLastStep;
    private String text = "";

    public AuditProgressView(Context context) {
        this(context, null);
    }

    public AuditProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // The text size uses scaledDensity, so the label follows the user's font-size setting.
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setStepCount(int stepCount) {
        // Values below 1 become 1, which keeps onMeasure from dividing by zero.
        this.stepCount = stepCount > 0 ? stepCount : 1;
        requestLayout();
    }

    public void setIsCurrentComplete(boolean isCurrentComplete) {
        this.isCurrentComplete = isCurrentComplete;
        invalidate();
    }

    public void setIsNextComplete(boolean isNextComplete) {
        this.isNextComplete = isNextComplete;
        invalidate();
    }

    public void setIsFirstStep(boolean isFirstStep) {
        this.isFirstStep = isFirstStep;
        invalidate();
    }

    public void setIsLastStep(boolean isLastStep) {
        this.isLastStep = isLastStep;
        invalidate();
    }

    public void setText(String text) {
        this.text = text != null ? text : "";
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The screen-width share is only a fallback; an exact width from the parent wins. Example:
        // a 1080 px screen with 4 steps gives 270 px.
        int width = getResources().getDisplayMetrics().widthPixels / stepCount;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Example at density 2, no padding and a 34 px text height: 24 + 16 + 34 = 74 px, which
        // resolveSize then fits to the parent's constraint.
        int height = (int) (getPaddingTop() + 12 * density + 8 * density + (fm.descent - fm.ascent) + getPaddingBottom());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        float radius = 6 * density;
        float cx = width / 2f;
        float cy = getPaddingTop() + radius;
        float lineWidth = 2 * density;

        mPaint.setStrokeWidth(lineWidth);
        if (!isFirstStep) {
            mPaint.setColor(isCurrentComplete ? COLOR_COMPLETE : COLOR_UNCOMPLETE);
            // Lines stop at the dot's edge (cx ± radius) so they don't overlap it. The left line
            // follows this step's state and the right line the next step's state, so when
            // isNextComplete mirrors the next view's isCurrentComplete, both halves of a connector
            // share a colour.
            canvas.drawLine(0, cy, cx - radius, cy, mPaint);
        }
        if (!isLastStep) {
            mPaint.setColor(isNextComplete ? COLOR_COMPLETE : COLOR_UNCOMPLETE);
            canvas.drawLine(cx + radius, cy, width, cy, mPaint);
        }
        mPaint.setColor(isCurrentComplete ? COLOR_COMPLETE : COLOR_UNCOMPLETE);
        canvas.drawCircle(cx, cy, radius, mPaint);

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        mTextPaint.setColor(isCurrentComplete ? COLOR_TEXT_COMPLETE : COLOR_TEXT_UNCOMPLETE);
        // ascent is negative, so subtracting it puts the top of the text 8dp below the dot,
        // matching the space reserved in onMeasure.
        float baseline = cy + radius + 8 * density - fm.ascent;
        canvas.drawText(text, cx, baseline, mTextPaint);
    }
}
