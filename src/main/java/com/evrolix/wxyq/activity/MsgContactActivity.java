/*
 * Lets the user pick contacts from a grouped address book fetched from the server, then forwards a
 * message or an alert to them. On start, the signed-in user from RealmManager is used to fetch the
 * groups, which fill an expandable list through MsgContactsAdapter. Tapping a child toggles that
 * user's selection and recomputes the group's all-selected flag. The send button reads the title,
 * content, type and id from the starting Intent, joins the selected users into one receivers
 * string, and calls one of two network endpoints depending on whether the type is "0". On success
 * it returns RESULT_OK with a boolean extra and finishes; tapping the empty-state text retries the
 * load.
 */
package com.evrolix.wxyq.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evrolix.wxyq.R;
import com.evrolix.wxyq.adapter.MsgContactsAdapter;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.bean.MsgContactModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.nest.NestData1;
import com.evrolix.wxyq.http.nest.NestList5;
import com.evrolix.wxyq.utils.ToastUtil;
import com.evrolix.wxyq.view.PinnedHeaderExListView;

import java.net.ConnectException;
import java.util.List;

import rx.functions.Action1;

/**
 * 消息发送选择联系人界面
 */

public class MsgContactActivity extends BaseActivity {

    private Button mSendSaveBtn;
    private TextView mNoneTv;
    private PinnedHeaderExListView mContactExLv;
    private MsgContactsAdapter mAdapter;

    /**
     * These fields are filled by sendSave just before either network call. sendMsgForward and
     * sendWarnForward read them instead of taking parameters, so sendSave must run first.
     */
    private UserInfoRealm userInfoRealm;
    private String titleStr;
    private String contentStr;
    private String type;
    private String receivers;
    private int mID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_contact;
    }

    @Override
    protected void initView() {
        super.initView();
        mSendSaveBtn = (Button) findViewById(R.id.msg_btn_send_save);
        mNoneTv = (TextView) findViewById(R.id.msg_tv_contact_none);
        mContactExLv = (PinnedHeaderExListView) findViewById(R.id.msg_ex_lv_contact);
    }

    @Override
    protected void initData() {
        super.initData();
        setToolbar(R.mipmap.arrow_white_left, R.string.msg_tv_title_contact);
        loadContact();
    }

    @Override
    protected void setListener() {
        super.setListener();
        mSendSaveBtn.setOnClickListener(mOnClick);
        mNoneTv.setOnClickListener(mOnClick);
        mContactExLv.setOnChildClickListener(mOnChildClick);
    }

    /**
     * 加载通信录列表
     */
    private void loadContact() {
        // Hides the empty-state text first, so a retry started by tapping it does not leave it
        // showing while the new load runs.
        mNoneTv.setVisibility(View.GONE);
        UserInfoRealm systemUser = RealmManager.getUserInfo();
        // With no signed-in user, no request is made and the empty text stays hidden, so the retry
        // tap target is not shown either.
        if (systemUser == null) return;
        showLoading(R.string.dialog_loading);
        NetworkRequest.getInstance().getMsgContact(systemUser, new Action1<NestData1<MsgContactModel>>() {
            @Override
            public void call(NestData1<MsgContactModel> result) {
                hideLoading();
                // A null result or null data shows the empty text, which is also the view that
                // restarts loadContact when tapped.
                if (result == null || result.getData() == null) {
                    mNoneTv.setVisibility(View.VISIBLE);
                } else {
                    updateContactLv(result.getData().getGroups());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideLoading();
                mNoneTv.setVisibility(View.VISIBLE);
                // Only connection failures get a toast; any other error just shows the empty text.
                if (throwable instanceof ConnectException) {
                    ToastUtil.showShort(MsgContactActivity.this, R.string.toast_no_network);
                }
            }
        });
    }

    /**
     * 刷新显示通信录列表
     *
     * @param groups 通信录内容
     */
    private void updateContactLv(List<MsgContactModel.GroupsModel> groups) {
        // An empty group list only shows the empty text and creates no adapter. A non-empty list
        // replaces any earlier adapter, which drops every previous selection.
        if (groups.isEmpty()) {
            mNoneTv.setVisibility(View.VISIBLE);
        } else {
            mAdapter = new MsgContactsAdapter(groups);
            mContactExLv.setAdapter(mAdapter);
        }
    }

    /**
     * 处理群发或分发操作
     */
    private void sendSave() {
        // mAdapter exists only after a non-empty load, so this catches the case where nothing was
        // loaded. Whether anyone is actually selected is checked later through the receivers
        // string.
        if (mAdapter == null || mAdapter.mGroups.isEmpty()) {
            ToastUtil.showShort(MsgContactActivity.this, R.string.toast_contact_select);
        } else {
            userInfoRealm = RealmManager.getUserInfo();
            if (userInfoRealm == null) return;

            titleStr = getIntent().getStringExtra("string_msgTitle");
            contentStr = getIntent().getStringExtra("string_msgContent");
            type = getIntent().getStringExtra("string_msgType");
            // Defaults to 0 when the starting Intent carries no "string_Id" extra; the value is
            // only used by the alert forward.
            mID = getIntent().getIntExtra("string_Id", 0);

            // Type "0" means an alert forward, with receivers in "id|name" form. Any other type
            // uses "id$$name$$order".
            if(type.equals("0")){
                receivers = getWarnReceivers(mAdapter.mGroups);
            }else{
                receivers= getReceivers(mAdapter.mGroups);
            }

            // An empty string means no user in any group is selected, so the same "select a
            // contact" toast is shown.
            if (TextUtils.isEmpty(receivers)) {
                ToastUtil.showShort(MsgContactActivity.this, R.string.toast_contact_select);
            } else {
                if(type.equals("0")){
                    sendWarnForward();
                }else{
                    sendMsgForward();
                }
            }
        }
    }

    /**
     * 发送消息
     */
    private void sendMsgForward() {
        showLoading(R.string.dialog_make);
        // Sends the message through msgSendSave using the fields set in sendSave; the boolean
        // status in the response decides success.
        NetworkRequest.getInstance().msgSendSave(userInfoRealm.getUserId(), "", userInfoRealm.getUserName(), titleStr, contentStr, type, receivers, new Action1<NestData1<String>>() {
            @Override
            public void call(NestData1<String> result) {
                hideLoading();
                sendSaveEnd(result.isStatus());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideLoading();
                if (throwable instanceof ConnectException) {
                    ToastUtil.showShort(MsgContactActivity.this, R.string.toast_no_network);
                } else {
                    ToastUtil.showShort(MsgContactActivity.this, R.string.toast_do_fail);
                }
            }
        });
    }

    /**
     * 发送警报
     */
    private void sendWarnForward() {
        showLoading(R.string.dialog_make);
        // Forwards the alert identified by mID to the "id|name" receivers; the response's
        // getStatus is passed to sendSaveEnd.
        NetworkRequest.getInstance().setArticleForward(userInfoRealm.getSystemType(), userInfoRealm.getUserId(),
                userInfoRealm.getUserName(), receivers, mID, new Action1<NestList5>() {
                    @Override
                    public void call(NestList5 result) {
                        hideLoading();
                        sendSaveEnd(result.getStatus());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        if (throwable instanceof ConnectException) {
                            ToastUtil.showShort(MsgContactActivity.this, R.string.toast_no_network);
                        } else {
                            ToastUtil.showShort(MsgContactActivity.this, R.string.toast_do_fail);
                        }
                    }
                });
    }


    /**
     * On failure, a toast is shown and the screen stays open so the user can retry. On success,
     * "boolean_msgSendStats" true is returned, which MsgDetailsActivity reads under request code
     * 103.
     */
    private void sendSaveEnd(boolean b) {
        if (!b) {
            ToastUtil.showShort(MsgContactActivity.this, R.string.toast_do_fail);
        } else {
            ToastUtil.showShort(MsgContactActivity.this, R.string.toast_do_success);
            Intent intent = new Intent();
            intent.putExtra("boolean_msgSendStats", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 组合发送选择的所有联系人
     *
     * @return 联系人字符串
     */
    private String getReceivers(List<MsgContactModel.GroupsModel> groups) {
        // Walks groups in order and users within each, skipping unselected ones; a comma is added
        // only once str is non-empty, so there is no leading comma. Example: selected users (7,
        // "A", 2) and (9, "B", 5) give "7$$A$$2,9$$B$$5".
        String str = "";
        for (MsgContactModel.GroupsModel group : groups) {
            for (MsgContactModel.GroupsModel.UsersModel user : group.getUsers()) {
                if (user.isSelect()) {
                    str = (TextUtils.isEmpty(str) ? "" : str + ",") + user.getId() + "$$" + user.getName() + "$$" + user.getOrder();
                }
            }
        }
        return str;
    }
    /**
     * 组合警报转发选择的所有联系人
     *
     * @return 联系人字符串
     */
    private String getWarnReceivers(List<MsgContactModel.GroupsModel> groups) {
        // Same walk as getReceivers, but each entry is id and name joined by "|". Example: users 7
        // "A" and 9 "B" selected give "7|A,9|B".
        String str = "";
        for (MsgContactModel.GroupsModel group : groups) {
            for (MsgContactModel.GroupsModel.UsersModel user : group.getUsers()) {
                if (user.isSelect()) {
                    str = (TextUtils.isEmpty(str) ? "" : str + ",") + user.getId() + "|" + user.getName();
                }
            }
        }
        return str;
    }


    /**
     * 联系人选择监听
     */
    ExpandableListView.OnChildClickListener mOnChildClick = new ExpandableListView.OnChildClickListener() {
        // Toggles the tapped user, then sets the group flag from its users. The adapter is
        // refreshed so both the child and its header redraw.
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            // 改变用户选择状态
            MsgContactModel.GroupsModel.UsersModel childModel = mAdapter.getChild(groupPosition, childPosition);
            childModel.setSelect(!childModel.isSelect());
            // 改变分组选择状态
            MsgContactModel.GroupsModel group = mAdapter.getGroup(groupPosition);
            // Starts true and drops to false at the first unselected user. For example, a group
            // with 3 users and 2 selected ends false; a group with no users stays true.
            boolean isSelectAll = true;
            for (MsgContactModel.GroupsModel.UsersModel tempChild : group.getUsers()) {
                if (!tempChild.isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
            group.setSelect(isSelectAll);
            mAdapter.notifyDataSetChanged();
            // Returning true marks the click as handled by this listener.
            return true;
        }
    };


    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.msg_btn_send_save://群发或分发消息
                    sendSave();
                    break;
                // The empty-state text is only visible after a failed or empty load, so tapping it
                // re-runs loadContact.
                case R.id.msg_tv_contact_none://加载失败后点击重新加载
                    loadContact();
                    break;
            }
        }
    };
}
