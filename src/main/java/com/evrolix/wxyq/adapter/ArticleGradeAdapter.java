/*
 * Binds a recycler list of ArticleGroupModel or ArticleThemModel items, showing a shortened name
 * and marking the selected entry by color. The isAllShow flag, fixed at construction, chooses the
 * row layout in getLayoutId and the styling in onBind, so the two always agree. With the flag set,
 * rows get a blue or gray background; without it, a transparent one.
 */
package com.evrolix.wxyq.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerHolder;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.bean.ArticleGroupModel;
import com.evrolix.wxyq.bean.ArticleThemModel;

import java.util.List;

public class ArticleGradeAdapter extends GRecyclerAdapter {
    /**
     * Stays false when the two-argument constructor is used, which gives the plain option-row
     * layout and styling.
     */
    private boolean isAllShow;

    public ArticleGradeAdapter(Context context, @NonNull List dataList, boolean isAllShow) {
        super(context, dataList);
        this.isAllShow = isAllShow;
    }

    public ArticleGradeAdapter(Context context, @NonNull List dataList) {
        super(context, dataList);
    }

    @Override
    public void onBind(GRecyclerHolder holder, int position) {
        Object thisObject = getData(position);
        TextView titleTv = holder.getTextView(R.id.item_tv_common);
        String name = null;
        boolean isSelect = false;
        if (thisObject instanceof ArticleGroupModel) {
            name = ((ArticleGroupModel) thisObject).getName();
            isSelect = ((ArticleGroupModel) thisObject).isSelect();
        } else if (thisObject instanceof ArticleThemModel) {
            name = ((ArticleThemModel) thisObject).getName();
            isSelect = ((ArticleThemModel) thisObject).isSelect();
        }
        // Names longer than five characters keep their first five plus an ellipsis, e.g. "ABCDEFG"
        // becomes "ABCDE..."; an item of any other type leaves name null and the row unselected.
        if (!TextUtils.isEmpty(name) && name.length() > 5) {
            name = name.substring(0, 5) + "...";
        }
        titleTv.setText(name);
        // Selected rows use the primary color in either mode; unselected rows are deep gray when
        // isAllShow is set and black otherwise.
        titleTv.setTextColor(mContext.getResources().getColor(isSelect ? R.color.colorPrimary : isAllShow ? R.color.gray_deep : R.color.black));
        if (isAllShow) {
            titleTv.setBackgroundResource(isSelect ? R.drawable.rbtn_blue_normal : R.drawable.rbtn_gray_normal);
        } else {
            titleTv.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return isAllShow ? R.layout.item_grade_txt : R.layout.item_com_option;
    }
}
