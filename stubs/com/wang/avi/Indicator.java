/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi.Indicator). Not the real library: an animated
 * Drawable. A subclass draws one frame with the given Paint and supplies the ValueAnimators that
 * move its state; this class runs them and redraws on every animation frame.
 */
package com.wang.avi;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class Indicator extends Drawable implements Animatable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mAlpha = 255;
    private List<ValueAnimator> mAnimators;

    private final ValueAnimator.AnimatorUpdateListener mRedraw = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            invalidateSelf();
        }
    };

    public Indicator() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
    }

    /** Draws the current frame inside getBounds(); paint already carries the colour. */
    protected abstract void draw(Canvas canvas, Paint paint);

    /** The animators that drive this indicator; each is started by start() and ended by stop(). */
    protected abstract List<ValueAnimator> onCreateAnimators();

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    public int getColor() {
        return mPaint.getColor();
    }

    /** Alpha of the whole indicator, times the alpha of its colour, times alphaFraction. */
    protected int scaledAlpha(float alphaFraction) {
        return Math.round(Color.alpha(mPaint.getColor()) * (mAlpha / 255f) * alphaFraction);
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return mAlpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (mAnimators == null) {
            mAnimators = onCreateAnimators();
            for (ValueAnimator animator : mAnimators) {
                animator.addUpdateListener(mRedraw);
            }
        }
        if (isRunning()) {
            return;
        }
        for (ValueAnimator animator : mAnimators) {
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (mAnimators == null) {
            return;
        }
        for (ValueAnimator animator : mAnimators) {
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        if (mAnimators == null) {
            return false;
        }
        for (ValueAnimator animator : mAnimators) {
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }
}
