/*
 * Shows one message passed in as a Parcelable and lets the user reply to it or forward it. A
 * message whose own type is 1 is a reply: the reply's sender, time and text fill the top block,
 * and the source message is fetched from the server, written into the lower views and then marked
 * read. Any other message has its own fields written straight into the lower views, with its HTML
 * content in a WebView. The "integer_type" extra decides whether the reply button and the forward
 * menu item appear. Forwarding opens MsgContactActivity (request 103) and replying opens
 * MsgReplyActivity (request 104); a successful result is passed on to this screen's caller as
 * "boolean_msgUseStats", and this screen then finishes.
 */
package com.evrolix.wxyq.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.bean.MsgWarnModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.nest.NestData1;
import com.evrolix.wxyq.utils.LogUtil;
import com.evrolix.wxyq.utils.ToastUtil;

import java.net.ConnectException;
import java.util.List;

import rx.functions.Action1;

/**
 * 消息查阅详情界面
 */

public class MsgDetailsActivity extends BaseActivity {

    /**
     * Compared only against the "integer_type" extra; together with 3, it makes isMsgTypeGet true.
     */
    public static final int MSG_REPLY_TYPE = 1;// 回复消息提醒类型

    private MsgWarnModel mMsgWarnModel;

    private View mBasicLly;
    private TextView mSenderTv, mTimeTv;
    private TextView mContentShortTv;

    private View mMainTv;
    private TextView mSender2Tv, mReceiverTv, mMsgTitleTv;
    private WebView mContentWebV;
    private TextView mTimeTv2;

    private Button mReceiveBtn;

    /**
     * True when the screen was opened with integer_type 1 or 3. It shows the reply button and
     * allows the forward menu item.
     */
    private boolean isMsgTypeGet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_details;
    }

    @Override
    protected void initView() {
        super.initView();
        mBasicLly = findViewById(R.id.msg_details_lly_basic);
        mSenderTv = (TextView) findViewById(R.id.msg_details_tv_sender);
        mTimeTv = (TextView) findViewById(R.id.msg_details_tv_send_time);
        mContentShortTv = (TextView) findViewById(R.id.msg_details_tv_short);

        mMainTv = findViewById(R.id.msg_details_tv_main);
        mSender2Tv = (TextView) findViewById(R.id.msg_details_tv_sender2);
        mReceiverTv = (TextView) findViewById(R.id.msg_details_tv_receiver);
        mMsgTitleTv = (TextView) findViewById(R.id.msg_details_tv_title);
        mContentWebV = (WebView) findViewById(R.id.msg_details_wv);
        mTimeTv2 = (TextView) findViewById(R.id.msg_details_tv_time);

        mReceiveBtn = (Button) findViewById(R.id.msg_details_btn_receive);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mReceiveBtn.setOnClickListener(mOnClick);
    }

    @Override
    protected void initData() {
        super.initData();
        setToolbar(R.mipmap.arrow_white_left, R.string.msg_tv_title_main);
        // Stays null if the extra is absent; loadDetails then does nothing and the reply button
        // just finishes the screen.
        mMsgWarnModel = getIntent().getParcelableExtra("object_msgModel");

        loadDetails(mMsgWarnModel);

        int type = getIntent().getIntExtra("integer_type", 0);
        isMsgTypeGet = (type == 3 || type == MSG_REPLY_TYPE);
        mReceiveBtn.setVisibility(isMsgTypeGet ? View.VISIBLE : View.GONE);
        // Runs after isMsgTypeGet is set, because the forward item's visibility in
        // onPrepareOptionsMenu depends on it.
        refreshMenu();
    }

    /**
     * 菜单关联
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_msg, menu);
        return true;
    }

    /**
     * 准备菜单，设置显示
     *
     * @param menu 菜单列表
     * @return 是否显示
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Forwarding is offered only for a message whose own type is not 1, and only on screens
        // opened with type 1 or 3.
        menu.findItem(R.id.menu_msg_repeat).setVisible(mMsgWarnModel != null && (mMsgWarnModel.getType() != 1) && isMsgTypeGet);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * 菜单处理
     *
     * @param item 菜单项目
     * @return 是否处理
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_msg_repeat) {
            Intent intent = new Intent(this, MsgContactActivity.class);
            intent.putExtra("string_msgTitle", mMsgWarnModel.getTitle());
            intent.putExtra("string_msgContent", mMsgWarnModel.getContent());
            // Screens opened with type 3 forward as message type "4". Every other type forwards as
            // "0", which MsgContactActivity treats as an alert forward with "id|name" receivers.
            intent.putExtra("string_msgType", getIntent().getIntExtra("integer_type", 0) == 3 ? "4" : "0");
            // Request code 103 matches the forward-result case in onActivityResult.
            startActivityForResult(intent, 103);
        }
        // The superclass result is returned even after the forward item is handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves this screen open.
        if (resultCode != RESULT_OK || data == null) return;
        // Any request code that arrives with RESULT_OK and data still ends here with RESULT_OK. An
        // unknown code gives an Intent without the flag.
        Intent intent = new Intent();
        switch (requestCode) {
            case 103:// 消息转发结果
                // The flag defaults to false if the child did not set it.
                intent.putExtra("boolean_msgUseStats", data.getBooleanExtra("boolean_msgSendStats", false));
                break;
            case 104:// 消息回复结果
                intent.putExtra("boolean_msgUseStats", data.getBooleanExtra("boolean_msgReplyStats", false));
                break;
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 显示消息内容详情,或者消息回复的简视图
     *
     * @param msgWarnModel 对应的消息内容
     */
    private void loadDetails(MsgWarnModel msgWarnModel) {
        // Both blocks are hidden first; only the type-1 branch makes them visible again.
        if (msgWarnModel == null) return;
        mBasicLly.setVisibility(View.GONE);
        mMainTv.setVisibility(View.GONE);

        if (msgWarnModel.getType() != 1) {//正常消息内容
            updateDetails(msgWarnModel);
        } else {//回复消息的内容请求,包含源消息与回复消息
            mBasicLly.setVisibility(View.VISIBLE);
            mMainTv.setVisibility(View.VISIBLE);
            // Null or empty fields become "", so setText never receives null.
            mSenderTv.setText(TextUtils.isEmpty(msgWarnModel.getReplye_name()) ? "" : msgWarnModel.getReplye_name());
            mTimeTv.setText(TextUtils.isEmpty(msgWarnModel.getReply_time()) ? "" : msgWarnModel.getReply_time());
            mContentShortTv.setText(TextUtils.isEmpty(msgWarnModel.getReply_content()) ? "" : msgWarnModel.getReply_content());

            UserInfoRealm systemUser = RealmManager.getUserInfo();
            if (systemUser == null) return;
            showLoading(R.string.dialog_loading);
            // The source message is looked up by the reply's info_id. On success, its fields fill
            // the lower views and its id is sent to msgReplyRead; only connection errors show a
            // toast.
            NetworkRequest.getInstance().getMsgSource(systemUser.getUserId(), "", msgWarnModel.getInfo_id(),
                    new Action1<NestData1<MsgWarnModel>>() {
                        @Override
                        public void call(NestData1<MsgWarnModel> result) {
                            hideLoading();
                            if (result == null || result.getData() == null) {
                                ToastUtil.showShort(MsgDetailsActivity.this, R.string.toast_load_fail);
                            } else {
                                updateDetails(result.getData());
                                msgReplyRead(result.getData().getId());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            hideLoading();
                            if (throwable instanceof ConnectException) {
                                ToastUtil.showShort(MsgDetailsActivity.this, R.string.toast_no_network);
                            }
                        }
                    });
        }
    }

    /**
     * 刷新显示消息内容
     * @param model 消息内容
     */
    private void updateDetails(MsgWarnModel model) {
        mSender2Tv.setText(TextUtils.isEmpty(model.getPusher_name()) ? "" : model.getPusher_name());
        mReceiverTv.setText(getReceivers(model.getReceiver()));
        mMsgTitleTv.setText(TextUtils.isEmpty(model.getTitle()) ? "" : model.getTitle());
        mTimeTv2.setText(TextUtils.isEmpty(model.getPush_time()) ? "" : model.getPush_time());
        // With a null base URL, the content string is rendered as UTF-8 HTML.
        mContentWebV.loadDataWithBaseURL(null, model.getContent(), "text/html", "UTF-8", null);
        // Every link tapped in the content opens OverseasWebActivity with the URL and
        // boolean_isOverseas false. Returning true stops the WebView from navigating itself.
        mContentWebV.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Intent intent = new Intent();
                intent.putExtra("string_url", url);
                intent.putExtra("boolean_isOverseas", false);
                intent.setClass(MsgDetailsActivity.this, OverseasWebActivity.class);
                startActivity(intent);
                return true;
            }
        });
    }

    /**
     * 回复的消息被查看后方法
     *
     * @param msgId 消息id
     */
    private void msgReplyRead(String msgId) {
        UserInfoRealm systemUser = RealmManager.getUserInfo();
        if (systemUser == null) return;
        // The request is fire-and-forget: the result is only logged, and errors are ignored.
        NetworkRequest.getInstance().msgReadReply(systemUser.getUserId(), null, msgId, new Action1<NestData1>() {
            @Override
            public void call(NestData1 result) {
                LogUtil.d(result != null && result.isStatus() ? "回复消息标记已读成功" : "回复消息标记已读失败");
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    /**
     * 消息接收，在消息详情中显示消息组装
     *
     * @param receivers 接收者
     * @return 字符串组装
     */
    private String getReceivers(List<MsgWarnModel.ReceiverModel> receivers) {
        // A null list gives ""; otherwise names are joined by a full-width comma with none
        // leading. For example, "A" and "B" give "A，B".
        if (receivers == null) return "";
        String str = "";
        for (MsgWarnModel.ReceiverModel res : receivers) {
            str = str + (TextUtils.isEmpty(str) ? "" : "，") + res.getName();//添加"，"直接分割
        }
        return str;
    }

    /**
     * 回复按钮点击监听
     */

    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.msg_details_btn_receive) {//回复消息,消息回复
                // Without a model there is nothing to reply to, so the screen closes.
                if (mMsgWarnModel == null) {
                    finish();
                } else {
                    Intent intent = new Intent(MsgDetailsActivity.this, MsgReplyActivity.class);
                    intent.putExtra("object_msgReplyModel", mMsgWarnModel);
                    // Request code 104 matches the reply-result case in onActivityResult.
                    startActivityForResult(intent, 104);
                }
            }
        }
    };
}
