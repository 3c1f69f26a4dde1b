/*
 * Collects reply text for the message passed in as "object_msgReplyModel" and returns a success
 * flag to the caller. The confirm button runs msgReply, which needs a signed-in user, the model
 * and non-blank text, then chooses the receiver and reply ids and posts through
 * NetworkRequest.msgReply. sendSaveEnd then either finishes with "boolean_msgReplyStats" true or
 * shows a failure toast.
 */
package com.evrolix.wxyq.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.bean.MsgWarnModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.nest.NestData1;
import com.evrolix.wxyq.utils.ToastUtil;

import java.net.ConnectException;

import rx.functions.Action1;

/**
 * 回复消息界面
 */

public class MsgReplyActivity extends BaseActivity {

    private EditText mContentEdt;
    private Button mSureBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply;
    }

    @Override
    protected void initView() {
        super.initView();
        mContentEdt = (EditText) findViewById(R.id.msg_reply_edt_content);
        mSureBtn = (Button) findViewById(R.id.msg_reply_btn_sure);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mSureBtn.setOnClickListener(mOnClick);
    }

    @Override
    protected void initData() {
        super.initData();
        setToolbar(R.mipmap.arrow_white_left, R.string.msg_tv_title_reply);
    }

    /**
     * 发送回复消息
     */
    private void msgReply() {
        UserInfoRealm systemUser = RealmManager.getUserInfo();
        if (systemUser == null) return;

        MsgWarnModel replyModel = getIntent().getParcelableExtra("object_msgReplyModel");
        if (replyModel == null) return;

        // Trimming makes whitespace-only input count as empty.
        String content = mContentEdt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(this, R.string.toast_input_no_null);
            return;
        }
        String receiverId;
        String replyId;
        // A message with receivers is answered to its original pusher, using its own _id. A
        // message without receivers is treated as a reply record and answered to its replyer_id,
        // using its info_id.
        if(!replyModel.getReceiver().isEmpty()) {
            receiverId = replyModel.getPusher();
            replyId = replyModel.get_id();
        }else{
            receiverId = replyModel.getReplyer_id();
            replyId = replyModel.getInfo_id();
        }
        showLoading(R.string.dialog_make);
        NetworkRequest.getInstance().msgReply(systemUser.getUserId(), ""
                , systemUser.getUserName(), receiverId, replyModel.getPusher_name(),
                replyId, replyModel.getReplyId(), replyModel.getPusher(), content, new Action1<NestData1<String>>() {
            @Override
            public void call(NestData1<String> result) {
                hideLoading();
                sendSaveEnd(result.isStatus());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideLoading();
                // Only connection failures show a toast; other errors just dismiss the loading
                // dialog and leave the text in place.
                if (throwable instanceof ConnectException) {
                    ToastUtil.showShort(MsgReplyActivity.this, R.string.toast_no_network);
                }
            }
        });
    }

    /**
     * 结束消息的发送方法
     * @param b 是否有效
     */
    private void sendSaveEnd(boolean b) {
        // On failure, the screen stays open with the typed text kept so it can be sent again. On
        // success, MsgDetailsActivity reads the flag under request code 104.
        if (!b) {
            ToastUtil.showShort(MsgReplyActivity.this, R.string.toast_do_fail);
        } else {
            ToastUtil.showShort(MsgReplyActivity.this, R.string.toast_do_success);
            Intent intent = new Intent();
            intent.putExtra("boolean_msgReplyStats", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 发送消息监听
     */

    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.msg_reply_btn_sure) {
                msgReply();
            }
        }
    };
}
