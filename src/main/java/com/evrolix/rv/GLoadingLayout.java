/*
 * Builds a load-more footer row: a horizontal, centered LinearLayout holding an animated indicator
 * followed by a text label, sized and colored from the fixed defaults below. All three
 * constructors route to init, which creates both children; attrs and defStyle are passed but not
 * read. After construction, callers can change the label text or the indicator animation through
 * the two setLoadContent overloads, and recolor both children together with setLoadColor.
 */
package com.evrolix.rv;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;
import com.wang.avi.Indicator;
import com.wang.avi.indicators.BallBeatIndicator;

/**
 * for loading more
 */
public class GLoadingLayout extends LinearLayout {
    private TextView mContentTv;
    private AVLoadingIndicatorView mIndicatorView;

    /**
     * Sizes are in dp and go through dip2px before use; the font size is the exception.
     */
    private static final int mDefaultPadding = 12;
    private static final int mDefaultFontSize = 14;
    /**
     * Opaque gray shared by the indicator and the label.
     */
    private static final int mDefaultColor = 0xFF888888;
    private static final String mDefaultLoadStr = "加载更多";
    private static final int mDefaultBackground = Color.argb(255, 242, 242, 242);

    private static final int mDefaultAnimWidth = 40;
    private static final int mDefaultAnimHeight = 25;


    public GLoadingLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public GLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public GLoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Fills the parent's width and wraps height, so the row spans the list while its height
        // comes from padding and children.
        this.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        int padding = dip2px(context, mDefaultPadding);
        setGravity(Gravity.CENTER);
        setPadding(0, padding, 0, padding);
        setBackgroundColor(mDefaultBackground);
        setOrientation(LinearLayout.HORIZONTAL);

        // Fixed 40 by 25 dp box for the indicator, which is 80 by 50 pixels at density 2.0.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                dip2px(context, mDefaultAnimWidth),
                dip2px(context, mDefaultAnimHeight));

        //load indicator view
        mIndicatorView = new AVLoadingIndicatorView(getContext());
        mIndicatorView.setIndicatorColor(mDefaultColor);
        mIndicatorView.setIndicator(new BallBeatIndicator());
        mIndicatorView.setLayoutParams(lp);
        this.addView(mIndicatorView);

        //load text view
        mContentTv = new TextView(context);
        ViewGroup.LayoutParams tlp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mContentTv.setLayoutParams(tlp);
        mContentTv.setText(mDefaultLoadStr);
        mContentTv.setTextColor(mDefaultColor);
        // The one-argument setTextSize is in scaled pixels, so this value skips dip2px.
        mContentTv.setTextSize(mDefaultFontSize);
        addView(mContentTv);
    }

    /**
     * dp translate each device
     *
     * @param context
     * @param value
     * @return
     */
    private static int dip2px(Context context, int value) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 25 dp at density 1.5 gives 37.5 + 0.5
        // = 38, while 12 dp at density 2.0 gives 24.5, truncated to 24.
        return (int) (value * scale + 0.5f);
    }

    public void setLoadContent(String content) {
        // Null or empty text is ignored, so the label keeps its previous value.
        if (!TextUtils.isEmpty(content) && mContentTv != null) {
            mContentTv.setText(content);
        }
    }

    /**
     * Apply the Indicator used in the Loading Layout
     *
     * @param indicator The Indicator need to set
     */
    public void setLoadContent(Indicator indicator) {
        if (mIndicatorView != null) {
            mIndicatorView.setIndicator(indicator);
        }
    }

    /**
     * Applies one color to both text and indicator, keeping them matched as init does.
     */
    public void setLoadColor(int color) {
        if (mContentTv != null) {
            mContentTv.setTextColor(color);
        }

        if (mIndicatorView != null) {
            mIndicatorView.setIndicatorColor(color);
        }
    }
}
