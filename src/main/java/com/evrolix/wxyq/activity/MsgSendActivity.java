/*
 * Collects a message title and content, which may be prefilled from the launching intent, and the
 * next button passes both to MsgContactActivity with request code 101. The message type sent there
 * comes from the launcher's integer_type extra as text, and defaults to
 * Constants.MSG_TYPE_INITIATIVE. When that screen returns RESULT_OK with data, its send flag is
 * copied into this activity's own result under boolean_msgUseStats and the activity closes. The
 * caller therefore sees the outcome of the whole flow.
 */
package com.evrolix.wxyq.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.base.Constants;
import com.evrolix.wxyq.utils.ToastUtil;

/**
 * @Description : 发送消息
 */

public class MsgSendActivity extends BaseActivity {
    /**
     * These widgets are assigned in initView, and setListener and initData dereference them, so
     * initView must run first.
     */
    private Button mMsgSendBtn;                                     //下一步
    private EditText mMsgTitleEdt;                                  //消息标题
    private EditText mMsgContentEdt;                                //消息内容


    /*控件初始化*/
    @Override
    protected void initView() {
        super.initView();
        mMsgSendBtn = (Button) findViewById(R.id.msg_send_btn_next);
        mMsgTitleEdt = (EditText) findViewById(R.id.msg_send_edt_title);
        mMsgContentEdt = (EditText) findViewById(R.id.msg_send_edt_content);
    }


    /*初始化监听器*/
    @Override
    protected void setListener() {
        super.setListener();
        mMsgSendBtn.setOnClickListener(mOnClick);
    }


    /*初始化数据*/
    @Override
    protected void initData() {
        super.initData();
        setToolbar(R.mipmap.arrow_white_left, R.string.msg_tv_title_send);
        String title = getIntent().getStringExtra("string_title");
        String content = getIntent().getStringExtra("string_content");
        // A missing extra yields null, which becomes an empty field.
        mMsgTitleEdt.setText(TextUtils.isEmpty(title) ? "" : title);
        mMsgContentEdt.setText(TextUtils.isEmpty(content) ? "" : content);
    }


    /*按钮点击事件*/
    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final String title = mMsgTitleEdt.getText().toString();
            final String content = mMsgContentEdt.getText().toString();

            // Both fields must be non-empty. Otherwise only a toast is shown and nothing is
            // launched.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                Intent sendIntent = new Intent(MsgSendActivity.this, MsgContactActivity.class);
                sendIntent.putExtra("string_msgTitle", title);
                sendIntent.putExtra("string_msgContent", content);
                // The type is sent as text: an integer_type of 3 becomes "3". With no extra, the
                // constant's value is used instead.
                sendIntent.putExtra("string_msgType", String.valueOf(getIntent().getIntExtra("integer_type",Constants.MSG_TYPE_INITIATIVE)));
                startActivityForResult(sendIntent, 101);

            } else {
                ToastUtil.showShort(MsgSendActivity.this, R.string.toast_input_no_null);
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result leaves this screen open, so the user can edit and try
        // again.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 101:
            if (data != null) {
                Intent msgIntent = new Intent();
                // The flag is false when MsgContactActivity did not set boolean_msgSendStats.
                msgIntent.putExtra("boolean_msgUseStats", data.getBooleanExtra("boolean_msgSendStats", false));
                setResult(RESULT_OK, msgIntent);
                finish();
            }
                break;
            default:
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_send;
    }
}
