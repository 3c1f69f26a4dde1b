package com.evrolix.rv;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the divider drawable below each row, inset by the configured spaces; the insets are
 * painted in the space color when one is set.
 */
public class GRecyclerDivider extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private int mLeftSpace;
    private int mRightSpace;
    private int mTopSpace;
    private int mBottomSpace;
    private Paint mSpacePaint;

    public GRecyclerDivider(Drawable divider) {
        mDivider = divider;
    }

    public void setLeftSpace(int leftSpace) {
        mLeftSpace = leftSpace;
    }

    public void setRightSpace(int rightSpace) {
        mRightSpace = rightSpace;
    }

    public void setTopSpace(int topSpace) {
        mTopSpace = topSpace;
    }

    public void setBottomSpace(int bottomSpace) {
        mBottomSpace = bottomSpace;
    }

    public void setSpaceColor(int color) {
        mSpacePaint = new Paint();
        mSpacePaint.setColor(color);
    }

    private int getDividerHeight() {
        return Math.max(mDivider.getIntrinsicHeight(), 1) + mTopSpace + mBottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, getDividerHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            int bottom = top + getDividerHeight();
            if (mSpacePaint != null) {
                c.drawRect(left, top, right, bottom, mSpacePaint);
            }
            mDivider.setBounds(left + mLeftSpace, top + mTopSpace, right - mRightSpace, bottom - mBottomSpace);
            mDivider.draw(c);
        }
    }
}
