package com.evrolix.wxyq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * 展开的分组滚动时，其标题固定在列表顶部，直到下一个分组把它推上去
 */
public class PinnedHeaderExListView extends ExpandableListView implements AbsListView.OnScrollListener {
    private View mHeaderView;
    private int mHeaderGroup = -1;

    public PinnedHeaderExListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        updateHeader();
    }

    private void updateHeader() {
        long position = getExpandableListPosition(getFirstVisiblePosition());
        int group = getPackedPositionGroup(position);
        View first = getChildAt(0);
        if (getExpandableListAdapter() == null || group < 0 || !isGroupExpanded(group)
                || (getPackedPositionType(position) == PACKED_POSITION_TYPE_GROUP && first != null && first.getTop() >= 0)) {
            mHeaderView = null;
            mHeaderGroup = -1;
            return;
        }
        mHeaderView = getExpandableListAdapter().getGroupView(group, true, group == mHeaderGroup ? mHeaderView : null, this);
        mHeaderGroup = group;
        mHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = mHeaderView.getMeasuredHeight();
        int top = 0;
        int nextGroup = getFlatListPosition(getPackedPositionForGroup(group + 1)) - getFirstVisiblePosition();
        View next = getChildAt(nextGroup);
        if (nextGroup > 0 && next != null && next.getTop() < height) {
            top = next.getTop() - height;
        }
        mHeaderView.layout(0, top, getWidth(), top + height);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderView != null) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }
}
