/*
 * Renders each ItemSelectModel as a single-text row in the item_select layout, showing the model's
 * value.
 */
package com.evrolix.wxyq.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerHolder;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.bean.ItemSelectModel;

import java.util.List;

public class ItemSelectAdapter extends GRecyclerAdapter<ItemSelectModel> {

    public ItemSelectAdapter(Context context, @NonNull List<ItemSelectModel> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBind(GRecyclerHolder holder, int position) {
        ItemSelectModel thisModel = getData(position);
        holder.setTextView(R.id.item_select_tv, thisModel.getValue());
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_select;
    }
}
