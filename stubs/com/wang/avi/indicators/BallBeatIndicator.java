/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi.indicators.BallBeatIndicator). Not the real
 * library: three balls in a row; the middle one shrinks and fades while the outer two grow back,
 * then the other way round, over and over.
 */
package com.wang.avi.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.wang.avi.Indicator;

import java.util.ArrayList;
import java.util.List;

public class BallBeatIndicator extends Indicator {

    private static final long BEAT_DURATION = 700;
    private static final float MIN_SCALE = 0.75f;
    private static final float MIN_ALPHA = 0.2f;
    private static final float SPACING = 4f;

    /** Per ball: scale of the radius and alpha fraction. */
    private final float[] mScales = {1f, 1f, 1f};
    private final float[] mAlphas = {1f, 1f, 1f};

    public BallBeatIndicator() {
    }

    @Override
    protected void draw(Canvas canvas, Paint paint) {
        Rect bounds = getBounds();
        float radius = (Math.min(bounds.width(), bounds.height()) - SPACING * 2) / 6f;
        if (radius <= 0) {
            return;
        }
        float y = bounds.exactCenterY();
        float x = bounds.exactCenterX() - 2 * radius - SPACING;
        for (int i = 0; i < 3; i++) {
            paint.setAlpha(scaledAlpha(mAlphas[i]));
            canvas.drawCircle(x, y, radius * mScales[i], paint);
            x += 2 * radius + SPACING;
        }
    }

    @Override
    protected List<ValueAnimator> onCreateAnimators() {
        List<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            final int ball = i;
            // the middle ball beats half a period after the outer two
            boolean middle = i == 1;
            ValueAnimator scale = ValueAnimator.ofFloat(middle ? 1f : MIN_SCALE, middle ? MIN_SCALE : 1f);
            scale.setDuration(BEAT_DURATION / 2);
            scale.setRepeatCount(ValueAnimator.INFINITE);
            scale.setRepeatMode(ValueAnimator.REVERSE);
            scale.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    mScales[ball] = value;
                    // alpha follows the size: full at scale 1, MIN_ALPHA at MIN_SCALE
                    mAlphas[ball] = MIN_ALPHA + (1f - MIN_ALPHA) * (value - MIN_SCALE) / (1f - MIN_SCALE);
                }
            });
            animators.add(scale);
        }
        return animators;
    }
}
