/*
 * Draws a row of five vector stars and keeps a whole-number rating from 0 to 5. The constructor
 * builds the five ImageViews, each with its own StarDrawable and a click handler. A click stores
 * that star's 1-based count, repaints through updateStars and then notifies the listener.
 * updateStars relies on the children being exactly those stars in order, so child i is star i.
 * StarDrawable rebuilds its outline when its bounds change and picks its fill color only at draw
 * time.
 */
package com.lannevan.gjjtproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 评价星级：一排5颗星，点第 n 颗即为 n 星（1～5），点亮前 n 颗并回调 OnRatingChangeListener。
 * 初始为0星。
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILL = Color.parseColor("#F96C24");
    private static final int COLOR_EMPTY = Color.parseColor("#DDDDDD");

    private OnRatingChangeListener onRatingChangeListener;
    /**
     * Starts at 0, so no star is lit before the first click; only the click handlers change it,
     * and always to a value from 1 to 5.
     */
    private float rating;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are converted from dp: at density 2.0 each star is 40 px square, and every star
        // after the first gets a 12 px left gap.
        int starSize = (int) (20 * density);
        int starPadding = (int) (6 * density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(starSize, starSize);
            if (i > 0) {
                params.leftMargin = starPadding;
            }
            star.setImageDrawable(new StarDrawable());
            // Copied into a final local so each listener keeps its own count; clicking the third
            // star (i = 2) sets rating to 3.
            final int count = i + 1;
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    rating = count;
                    updateStars();
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(rating);
                    }
                }
            });
            addView(star, params);
        }
        // Paints the initial state, which with rating 0 leaves every star empty.
        updateStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    private void updateStars() {
        // Star i is lit when i < rating: with rating 3, indices 0, 1 and 2 fill and 3 and 4 stay
        // empty; the casts assume the children are the stars added in the constructor.
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = (ImageView) getChildAt(i);
            ((StarDrawable) star.getDrawable()).setFilled(i < rating);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    /**
     * 五角星
     */
    private static class StarDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private boolean filled;

        void setFilled(boolean filled) {
            // Invalidates only on a real change, so repainting stars whose state is unchanged
            // triggers no redraw.
            if (this.filled != filled) {
                this.filled = filled;
                invalidateSelf();
            }
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            path.reset();
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            // The star fits the shorter side of the bounds; inner vertices sit at 40% of that
            // radius.
            float outer = Math.min(bounds.width(), bounds.height()) / 2f;
            float inner = outer * 0.4f;
            // Ten vertices alternate between the outer and inner radius, 36 degrees apart,
            // starting at -90 degrees, which points straight up because screen y grows downward.
            // For 40x40 bounds centered at (20,20), outer is 20 and inner is 8, so the first point
            // is (20,0) and the second lies 8 px out at -54 degrees.
            for (int i = 0; i < 10; i++) {
                float r = i % 2 == 0 ? outer : inner;
                double angle = Math.toRadians(-90 + i * 36);
                float x = (float) (cx + r * Math.cos(angle));
                float y = (float) (cy + r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        }

        @Override
        public void draw(Canvas canvas) {
            paint.setColor(filled ? COLOR_FILL : COLOR_EMPTY);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the area around the star is left undrawn.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
