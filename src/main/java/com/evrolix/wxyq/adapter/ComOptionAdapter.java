/*
 * Binds ComOptionModel entries into option rows that show the model's name and, when it carries a
 * positive resource id, an icon.
 */
package com.evrolix.wxyq.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerHolder;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.bean.ComOptionModel;
import com.evrolix.wxyq.utils.DeviceUtil;

import java.util.List;

public class ComOptionAdapter extends GRecyclerAdapter<ComOptionModel> {

    public ComOptionAdapter(Context context, @NonNull List<ComOptionModel> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBind(GRecyclerHolder holder, int position) {
        ComOptionModel itemModel = getData(position);
        TextView titleTv = holder.getTextView(R.id.item_tv_common);
        // Width is fixed at 120 dp converted to pixels and height wraps the text, the same sizing
        // ArticleTabAdapter applies to this layout.
        titleTv.setLayoutParams(new LinearLayout.LayoutParams(DeviceUtil.dip2px(mContext, 120), LinearLayout.LayoutParams.WRAP_CONTENT));
        titleTv.setText(itemModel.mName);
        // Only a positive mImage is treated as a drawable resource id and shown; otherwise the
        // icon a recycled row may still hold is hidden.
        if (itemModel.mImage > 0) {
            holder.setVisibility(R.id.item_iv_common, true);
            holder.setImageResource(R.id.item_iv_common, itemModel.mImage);
        } else {
            holder.setVisibility(R.id.item_iv_common, false);
        }
    }

    @Override
    public int getLayoutId(int position) {
        // The same layout is used by ArticleTabAdapter and by ArticleGradeAdapter when isAllShow
        // is false, so changes to it affect those lists as well.
        return R.layout.item_com_option;
    }
}
