/*
 * Displays one warning article passed as a Parcelable in object_msgModel. Its title and content
 * are URL-decoded, the content is rendered as HTML in a WebView, and the article is reported as
 * read to the server. The menu's repeat item forwards the article to MsgContactActivity with
 * request 103, and the reply button opens MsgReplyActivity with request 104. A RESULT_OK from
 * either is wrapped as boolean_msgUseStats in this activity's result before it finishes, so the
 * caller learns whether the resend or reply succeeded. Links tapped inside the content open in
 * OverseasWebActivity.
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
import com.evrolix.wxyq.bean.WarnArticleListModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.nest.NestData1;
import com.evrolix.wxyq.http.nest.NestList5;
import com.evrolix.wxyq.utils.EncryptUtil;
import com.evrolix.wxyq.utils.LogUtil;
import com.evrolix.wxyq.utils.ToastUtil;

import java.net.ConnectException;
import java.util.List;

import rx.functions.Action1;

/**
 * @Description : 预警信息详情
 */

public class WarnDetailsActivity extends BaseActivity {
    public static final int MSG_REPLY_TYPE = 1;

    private View mBasicLly;                 //消息基本信息
    private TextView mSenderTv;             //消息发送方
    private TextView mTimeTv;               //消息发送时间
    private TextView mContentShortTv;       //消息摘要
    private View mMainTv;                   //消息内容tag
    private TextView mMsgTitleTv;           //消息内容标题
    private WebView mContentWebV;           //消息内容
    private TextView mTimeTv2;              //消息时间
    private TextView mSender2Tv;            //消息发送人
    private TextView mReceiverTv;           //消息接收人

    private Button mReceiveBtn;             //消息回复


    /**
     * Read from the intent in initData. It is null when the extra is absent; then no details load
     * and the reply button just closes the screen.
     */
    private WarnArticleListModel mWarnModel;         //消息内容
    private boolean isMsgTypeGet;


    /*控件初始化*/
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

    /*初始化监听器*/
    @Override
    protected void setListener() {
        super.setListener();
        mReceiveBtn.setOnClickListener(mOnClick);
    }

    /*初始化数据*/
    @Override
    protected void initData() {
        super.initData();
        setToolbar(R.mipmap.arrow_white_left, R.string.msg_tv_title_main);

        mWarnModel = getIntent().getParcelableExtra("object_msgModel");

        loadDetails(mWarnModel);
        refreshMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_msg, menu);
        return true;
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The repeat item is made visible every time the menu is prepared, whatever its state in
        // menu_msg.
        menu.findItem(R.id.menu_msg_repeat).setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_msg_repeat) {

            Intent sendIntent = new Intent(this, MsgContactActivity.class);
            sendIntent.putExtra("string_msgTitle", EncryptUtil.urlDecoder(mWarnModel.getArticleTitle()));
            sendIntent.putExtra("string_msgContent",  EncryptUtil.urlDecoder(mWarnModel.getArticleContent()));
            // A launcher integer_type of 3 sends message type "4". Any other value, including a
            // missing extra (read as 0), sends "0".
            sendIntent.putExtra("string_msgType", getIntent().getIntExtra("integer_type",0) == 3 ? "4" : "0");
            sendIntent.putExtra("string_Id", mWarnModel.getID());
            startActivityForResult(sendIntent, 103);
        }

        // The superclass still receives every item, including repeat after it has launched.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results keep this screen open.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Built before the switch, so every OK result finishes with RESULT_OK, including one with
        // an unknown request code. For an unknown code the intent carries no flag.
        Intent msgIntent = new Intent();
        switch (requestCode) {
            case 103:
                //重新编辑发送
                msgIntent.putExtra("boolean_msgUseStats", data.getBooleanExtra("boolean_msgSendStats", false));
                break;
            case 104:
                //进行消息回复
                msgIntent.putExtra("boolean_msgUseStats", data.getBooleanExtra("boolean_msgReplyStats", false));
                break;
            default:
                break;
        }
        setResult(RESULT_OK, msgIntent);
        finish();
    }


    /*加载详细数据*/
    private void loadDetails(WarnArticleListModel warnArticle) {
        if(warnArticle == null) {
            return;
        }
        // The basic-info block and the content tag stay hidden. updateDetails fills the second set
        // of fields instead.
        mBasicLly.setVisibility(View.GONE);
        mMainTv.setVisibility(View.GONE);

            updateDetails(warnArticle);
            // The read report is sent only after the view is filled, and only when an article was
            // passed in.
            articleIsRead();
    }


    private void updateDetails(WarnArticleListModel warnArticleModel) {
        // Title and content arrive URL-encoded and are decoded before they are displayed or
        // resent.
        final String title =  EncryptUtil.urlDecoder(warnArticleModel.getArticleTitle());
        final String content =  EncryptUtil.urlDecoder(warnArticleModel.getArticleContent());

        mSender2Tv.setText(TextUtils.isEmpty(warnArticleModel.getPushName()) ? "" : warnArticleModel.getPushName());
        mReceiverTv.setText(warnArticleModel.getReceiverName());
        mMsgTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
        mTimeTv2.setText(TextUtils.isEmpty(warnArticleModel.getPushTime()) ? "" : warnArticleModel.getPushTime());
        // The content is treated as UTF-8 HTML. With a null base URL, the page loads as
        // about:blank.
        mContentWebV.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        mContentWebV.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urls) {

                Intent intent = new Intent();
                // A boolean_isOverseas of false makes OverseasWebActivity load this URL directly.
                intent.putExtra("string_url", urls);
                intent.putExtra("boolean_isOverseas", false);
                intent.setClass(WarnDetailsActivity.this, OverseasWebActivity.class);
                startActivity(intent);

                // Returning true stops the content WebView from navigating, so the article stays
                // in place.
                return true;
            }
        });
    }


    /*消息阅读,获取接口判断是否读成功*/
    private void articleIsRead() {
        // With no stored user there are no account details to send, so the read report is skipped.
        final UserInfoRealm realm = RealmManager.getUserInfo();
        if (realm == null) {
            return;
        }
        NetworkRequest.getInstance().setArticleState(realm.getSystemType(), mWarnModel.getID(), realm.getLoginName(), new Action1<NestList5>() {
            @Override
            public void call(NestList5 data) {
                // A null response or a false status is only logged and does not affect the screen.
                if (data == null || !data.getStatus()) {
                    LogUtil.d("预警文章标记已读失败");
                    return;
                }
                LogUtil.d("预警文章标记已读成功");

            }
        },new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Only connection failures reach the user, as a toast. Other errors are ignored.
                if(throwable instanceof ConnectException){
                    ToastUtil.showShort(WarnDetailsActivity.this,R.string.toast_no_network);
                }
            }
        });

    }


    /*消息阅读,获取接口判断是否读成功*/
    private void msgReplyRead(String messageID) {
        final UserInfoRealm realm = RealmManager.getUserInfo();
        if (realm == null) {
            return;
        }
        NetworkRequest.getInstance().msgReadReply(realm.getUserId(), null, messageID, new Action1<NestData1>() {
            @Override
            public void call(NestData1 data) {
                if (data == null || !data.isStatus()) {
                    LogUtil.d("回复消息标记已读失败");
                    return;
                }
                LogUtil.d("回复消息标记已读成功");

            }
        },new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });

    }


    /*获取接收列表*/
    private String getReceivers(List<MsgWarnModel.ReceiverModel> receivers) {
        String receiverStr = "";
        if (receivers == null) {
            return receiverStr;
        }

        for (MsgWarnModel.ReceiverModel receiver : receivers) {
            receiverStr = receiverStr + (TextUtils.isEmpty(receiverStr) ? "" : "，") + receiver.getName();
        }
        return receiverStr;
    }


    /*按钮点击事件*/
    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.msg_details_btn_receive:
                    // With no article passed in, the reply button simply closes the screen.
                    if(mWarnModel==null){
                        finish();
                        return;
                    }
                    Intent intent = new Intent(WarnDetailsActivity.this, MsgReplyActivity.class);
                    // The whole model goes to the reply screen, whose result comes back with
                    // request code 104.
                    intent.putExtra("object_msgReplyModel", mWarnModel);
                    startActivityForResult(intent, 104);

                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_details;
    }
}
