/*
 * Binds article tab names into option rows, coloring the selected tab with the primary color and
 * every other tab black.
 */
package com.evrolix.wxyq.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerHolder;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.bean.ArticleTabModel;
import com.evrolix.wxyq.utils.DeviceUtil;

import java.util.List;

public class ArticleTabAdapter extends GRecyclerAdapter<ArticleTabModel> {

    public ArticleTabAdapter(Context context, @NonNull List<ArticleTabModel> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBind(GRecyclerHolder holder, int position) {
        ArticleTabModel itemModel = getData(position);
        TextView titleTv = holder.getTextView(R.id.item_tv_common);
        // Fresh LinearLayout params fix the width at 120 dp, converted to pixels by DeviceUtil,
        // with the height wrapping the text. They are applied on every bind and replace the params
        // the layout was inflated with.
        titleTv.setLayoutParams(new LinearLayout.LayoutParams(DeviceUtil.dip2px(mContext, 120), LinearLayout.LayoutParams.WRAP_CONTENT));
        titleTv.setText(itemModel.getTabName());
        titleTv.setTextColor(mContext.getResources().getColor(itemModel.isSelect() ? R.color.colorPrimary : R.color.black));
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_com_option;
    }
}
