/*
 * A popup list of message actions whose rows depend on the requestType given to the constructor.
 * getItemData builds label and id pairs, and initPopV binds them to the recycler. A tap hands the
 * position and the tapped model to the listener held by BasePopWindow.
 */
package com.evrolix.wxyq.dialog;

import android.content.Context;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerView;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.adapter.ItemSelectAdapter;
import com.evrolix.wxyq.base.BasePopWindow;
import com.evrolix.wxyq.bean.ItemSelectModel;

import java.util.ArrayList;
import java.util.List;

public class MsgMakePW extends BasePopWindow {

    public static final int ITEM_CANCEL = 0;
    public static final int ITEM_REPEAT = 1;
    public static final int ITEM_REPLY = 2;
    public static final int ITEM_DELETE = 3;
    public static final int ITEM_DELETE_ALL = 4;
    public static final int ITEM_READ_ALL = 5;

    private int mRequestType;

    public MsgMakePW(Context context, int requestType) {
        super(context);
        // This must be assigned before initPopV, because getItemData reads it to choose the rows.
        mRequestType = requestType;
        initPopV();
    }

    private void initPopV() {
        GRecyclerView rv = (GRecyclerView) mView.findViewById(R.id.item_select_rv);
        final ItemSelectAdapter adapter = new ItemSelectAdapter(mContext,getItemData());
        adapter.addItemClickListener(new GRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemSelect(int position) {
                // With no listener set, a tap does nothing, and this code does not close the
                // popup.
                if (mListener == null) {
                    return;
                }

                // Callers should switch on the model's id, not on the position, because positions
                // change between variants. Delete is at position 0 in the three-row set, 2 in the
                // six-row set and 1 in the five-row set.
                mListener.select(position, adapter.getData(position));
            }
        });
        rv.setAdapter(adapter);
    }

    private List<ItemSelectModel> getItemData() {
        List<ItemSelectModel> data = new ArrayList<>();
        List<String> value = new ArrayList<>();
        List<Integer> id = new ArrayList<>();

        // requestType selects the row set. ITEM_DELETE_ALL or ITEM_REPLY gives three rows (delete,
        // clear all, cancel). ITEM_DELETE gives six rows that add forward, reply and mark all
        // read. Any other value gives five rows, which is the six-row set without reply.
        if (mRequestType == ITEM_DELETE_ALL || mRequestType == ITEM_REPLY) {
            value.add("删除");
            id.add(ITEM_DELETE);

            value.add("清空（删除全部）");
            id.add(ITEM_DELETE_ALL);

            value.add("取消");
            id.add(ITEM_CANCEL);
        } else if (mRequestType == ITEM_DELETE) {
            value.add("转发");                        id.add(ITEM_REPEAT);
            value.add("回复");                        id.add(ITEM_REPLY);
            value.add("删除");                        id.add(ITEM_DELETE);
            value.add("清空（删除全部）");            id.add(ITEM_DELETE_ALL);
            value.add("全部标记为已读");              id.add(ITEM_READ_ALL);
            value.add("取消");                        id.add(ITEM_CANCEL);
        } else {
            value.add("转发");                      id.add(ITEM_REPEAT);
            value.add("删除");                      id.add(ITEM_DELETE);
            value.add("清空（删除全部）");          id.add(ITEM_DELETE_ALL);
            value.add("全部标记为已读");            id.add(ITEM_READ_ALL);
            value.add("取消");                      id.add(ITEM_CANCEL);
        }

        // The value and id lists are filled in lockstep, so index i pairs each label with its
        // ITEM_ constant. Cancel is always last.
        ItemSelectModel model;
        for (int i = 0, n = value.size() ; i < n ; i++) {
            model = new ItemSelectModel();
            model.setValue(value.get(i));
            model.setId(id.get(i));
            data.add(model);
        }
        return data;
    }

    /**
     * initPopV looks up item_select_rv inside mView, so this layout has to contain that view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_item_select;
    }
}
