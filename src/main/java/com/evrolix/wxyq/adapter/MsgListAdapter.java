/*
 * Binds messages into rows of content, author and time. Type 1 messages show the reply content,
 * replier and reply time; all other types show the title, sender and push time. The text turns
 * deep gray when mRequestType is 2 or 4 or RealmManager reports the message as read, and is black
 * otherwise.
 */
package com.evrolix.wxyq.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerHolder;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.bean.MsgWarnModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.utils.DateUtil;

import java.util.List;

public class MsgListAdapter extends GRecyclerAdapter<MsgWarnModel> {
    /**
     * Set by the caller before binding; the values 2 and 4 make every row appear read.
     */
    public int mRequestType;

    public MsgListAdapter(Context context, @NonNull List<MsgWarnModel> list) {
        super(context, list);
    }

    @Override
    public void onBind(GRecyclerHolder holder, int position) {
        MsgWarnModel model = getData(position);
        String content;
        String author;
        String time;
        if (model.getType() == 1) {
            // Missing fields become empty strings so the label prefix still shows; e.g. a reply
            // with no content reads "回复：" alone.
            content = "回复：" + (TextUtils.isEmpty(model.getReply_content()) ? "" : model.getReply_content());
            author = "回复人：" + (TextUtils.isEmpty(model.getReplyer_name()) ? "" : model.getReplyer_name());
            time = DateUtil.changeDateType(model.getReply_time());
        } else {
            content = "标题：" + (TextUtils.isEmpty(model.getTitle()) ? "" : model.getTitle());
            author = "发送人：" + (TextUtils.isEmpty(model.getAuthor_name()) ? "" : model.getAuthor_name());
            time = DateUtil.changeDateType(model.getPush_time());
        }
        TextView titleTv = holder.getTextView(R.id.item_msg_tv_title);
        titleTv.setText(content);
        // Because || short-circuits, RealmManager.isHasReadMsg is queried only when mRequestType
        // is neither 4 nor 2, once per bind in that case.
        titleTv.setTextColor(mContext.getResources().getColor(mRequestType == 4 || mRequestType == 2 || RealmManager.isHasReadMsg(model.getId()) ? R.color.gray_deep : R.color.black));
        holder.setTextView(R.id.item_msg_tv_author, author);
        holder.setTextView(R.id.item_msg_tv_time, time);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_msg;
    }
}
