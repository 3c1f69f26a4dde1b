/*
 * Binds warning-article records into item_msg rows. The title is URL-decoded, prefixed and
 * followed by the classification name in parentheses, while the person and time shown, and the
 * title colour, depend on mRequestType.
 */
package com.evrolix.wxyq.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerHolder;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.bean.WarnArticleListModel;
import com.evrolix.wxyq.utils.DateUtil;
import com.evrolix.wxyq.utils.EncryptUtil;

import java.util.List;

/**
 * 预警消息数据适配器
 */
public class WarnListAdapter extends GRecyclerAdapter<WarnArticleListModel> {

    /**
     * Set by the caller before rows are bound; 2 selects forward mode and any other value selects
     * push mode. A change shows only on rows bound after it.
     */
    public int mRequestType;

    public WarnListAdapter(Context context, @NonNull List<WarnArticleListModel> datas) {
        super(context, datas);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_msg;
    }

    @Override
    public void onBind(GRecyclerHolder holder, int position) {
        WarnArticleListModel itemModel = getData(position);

        String title = EncryptUtil.urlDecoder(itemModel.getArticleTitle());
        // An empty decoded title becomes "". Example: decoded title "X" with rule name "R" is
        // shown as "标题：X(R)".
        title = "标题：" + (TextUtils.isEmpty(title) ? "" : title);
        TextView itemTitle = holder.getTextView(R.id.item_msg_tv_title);
        itemTitle.setText(title + "(" + itemModel.getClassifyRuleName() + ")");

        String author = "";
        String date = "";
        // 请求类型为2时显示转发时间与接收人，否则显示推送时间与发送人
        if (mRequestType == 2) {
            itemTitle.setTextColor(mContext.getResources().getColor(R.color.gray_deep));
            date = DateUtil.changeDateType(itemModel.getForwarTime());
            author = "接收人：" + (TextUtils.isEmpty(itemModel.getReceiverName()) ? "" : itemModel.getReceiverName());
        } else {
            // Only isRead equal to 1 greys the title; any other value leaves it black.
            int color = itemModel.getIsRead() == 1 ? R.color.gray_deep : R.color.black;
            itemTitle.setTextColor(mContext.getResources().getColor(color));
            date = DateUtil.changeDateType(itemModel.getPushTime());
            author = "发送人：" + (TextUtils.isEmpty(itemModel.getPushName()) ? "" : itemModel.getPushName());
        }

        // The numeric ID is turned into text with String.valueOf.
        holder.setTextView(R.id.item_msg_tv_id, String.valueOf(itemModel.getID()));
        holder.setTextView(R.id.item_msg_tv_author, author);
        holder.setTextView(R.id.item_msg_tv_time, date);
    }
}
