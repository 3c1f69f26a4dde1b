/*
 * Shows each AttendantModel as one row with its type name, name and mobile phone, using a single
 * layout for every position.
 */
package com.evrolix.wxyq.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerHolder;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.bean.AttendantModel;

import java.util.List;

public class AttendantAdapter extends GRecyclerAdapter<AttendantModel> {

    public AttendantAdapter(Context context, @NonNull List<AttendantModel> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBind(GRecyclerHolder holder, int position) {
        AttendantModel itemModel = getData(position);
        // All three text views are set on every bind, overwriting what a recycled row showed for
        // an earlier item.
        holder.setTextView(R.id.item_attendant_tv_type, itemModel.getTypeName());
        holder.setTextView(R.id.item_attendant_tv_name, itemModel.getName());
        holder.setTextView(R.id.item_attendant_tv_phone, itemModel.getMobilePhone());
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_list_attendant;
    }
}
