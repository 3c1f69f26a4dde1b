/*
 * Shows one paged list of either messages or warning articles, chosen by mRequestType: 1 and 2
 * load warning articles, and any other value loads messages. initData starts a page-1 load through
 * the mRefresh listener, the recycler asks for later pages through the same listener, and each
 * response goes to updateMsgRv or updateWarnRv, which create the matching adapter on first use and
 * feed it afterwards. Long-pressing a row opens a MsgMakePW popup whose choices delete, mark read
 * or open the contact and reply screens. Screens opened for result trigger a page-1 reload on
 * return when they report a change. The host MainActivity's unread counts are lowered through
 * removeUnRead and zeroed through cleanUnRead.
 */
package com.evrolix.wxyq.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerView;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.activity.MainActivity;
import com.evrolix.wxyq.activity.MsgContactActivity;
import com.evrolix.wxyq.activity.MsgDetailsActivity;
import com.evrolix.wxyq.activity.MsgReplyActivity;
import com.evrolix.wxyq.activity.WarnDetailsActivity;
import com.evrolix.wxyq.adapter.MsgListAdapter;
import com.evrolix.wxyq.adapter.WarnListAdapter;
import com.evrolix.wxyq.base.BaseFragment;
import com.evrolix.wxyq.base.BasePopWindow;
import com.evrolix.wxyq.base.Constants;
import com.evrolix.wxyq.bean.ItemSelectModel;
import com.evrolix.wxyq.bean.MsgWarnModel;
import com.evrolix.wxyq.bean.WarnArticleListModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.dialog.MsgMakePW;
import com.evrolix.wxyq.http.ApiManager;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.nest.NestData1;
import com.evrolix.wxyq.http.nest.NestData6;
import com.evrolix.wxyq.http.nest.NestList1;
import com.evrolix.wxyq.http.nest.NestList5;
import com.evrolix.wxyq.utils.AppUtils;
import com.evrolix.wxyq.utils.EncryptUtil;
import com.evrolix.wxyq.utils.ToastUtil;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Must be hosted by MainActivity, since initView casts the context to it and later code uses its
 * toolbar and unread-count methods.
 */
public class MsgListFragment extends BaseFragment {
    /**
     * Empty-state label: hidden when a load starts or succeeds, and shown whenever the active
     * adapter's list ends up empty after an update.
     */
    public TextView mNoneTv;
    /**
     * Single recycler shared by both list kinds; its mPageIndex is passed to the adapters with
     * every response.
     */
    public GRecyclerView mMsgWarnRv;
    private MainActivity mActivity;
    /**
     * Selects list kind and endpoints. 1 and 2 pick warning articles, anything else (including the
     * default 4) picks messages, and the branches below also tell 1 from 2 and 3 from 4. It is
     * read on every request and copied into an adapter when that adapter is created.
     */
    private int mRequestType = 4;
    /**
     * Created by updateMsgRv on the first message response and null until then. The message
     * long-press actions that use it can only fire after it exists, because their listener is
     * attached to it.
     */
    public MsgListAdapter mAdapter;
    /**
     * Created by updateWarnRv on the first warning response. Like mAdapter, it keeps its own copy
     * of mRequestType from that moment.
     */
    public WarnListAdapter mWarnListAdapter;

    @Override
    protected void initView() {
        super.initView();
        // Throws ClassCastException unless the host is MainActivity. mActivity is later used as
        // the popup anchor and for unread counts.
        mActivity = (MainActivity) mContext;
        mNoneTv = (TextView) mView.findViewById(R.id.msg_tv_none);
        mMsgWarnRv = (GRecyclerView) mView.findViewById(R.id.msg_rv);
        // Pull-to-refresh and paging both route to mRefresh. That field is already set here
        // because field initializers run before this method.
        mMsgWarnRv.setRefreshView((SwipeRefreshLayout) mView.findViewById(R.id.msg_warn_ly_refresh)
                , Constants.REFRESH_COLORS, mRefresh);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load always starts at page 1. setMsgType must therefore be called before this
        // point for the right list kind to be fetched.
        mRefresh.onRefresh();
    }

    /**
     * Page numbers start at 1. A pull refresh always asks for page 1, and onLoad passes on
     * whatever page the recycler asks for next.
     */
    GRecyclerView.GRecyclerRefreshListener mRefresh = new GRecyclerView.GRecyclerRefreshListener() {
        @Override
        public void onRefresh() {
            loadMsgData(1);
        }

        @Override
        public void onLoad(int page) {
            loadMsgData(page);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 102 (details) answers boolean_msgUseStats, 103 (contact)
        // boolean_msgSendStats, and 104 (reply) boolean_msgReplyStats. The list reloads from page 1
        // only when the flag is true.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 102:
                case 103:
                    // The nested default means that when boolean_msgUseStats is absent,
                    // boolean_msgSendStats decides. When it is present it wins, even if it is
                    // false.
                    if (data.getBooleanExtra("boolean_msgUseStats", data.getBooleanExtra("boolean_msgSendStats", false))) {
                        mRefresh.onRefresh();
                    }
                    break;
                case 104:
                    if (data.getBooleanExtra("boolean_msgReplyStats", false)) {
                        mRefresh.onRefresh();
                    }
                    break;
            }
        }
    }

    /**
     * Takes effect on the next load only. Adapters created earlier keep the value they copied when
     * they were built.
     */
    public void setMsgType(int requestType) {
        this.mRequestType = requestType;
    }

    /**
     * 加载消息或预警列表
     *
     * @param pageIndex 分页
     */
    public void loadMsgData(final int pageIndex) {
        // Without a stored user no request is made, and the recycler is not told a load started,
        // so its refresh state stays as it was.
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        if (userInfo == null)
            return;
        // 是否是消息列表
        boolean isMsgList = mRequestType != 2 && mRequestType != 1;
        if (isMsgList) {
            // Messages are always requested with MSG_TYPE_INITIATIVE here, whatever the request
            // type.
            loadMsgList(userInfo, pageIndex, Constants.MSG_TYPE_INITIATIVE);
        } else {
            loadWarnList(userInfo, pageIndex);
        }
    }

    /**
     * 获取我的消息
     */
    private void loadMsgList(UserInfoRealm userInfo, final int pageIndex, int type) {
        // Type 4 reads "/m/recommend/myout", while type 3 and other message types read
        // "/m/recommend/myin". Type 2 never reaches this method, because loadMsgData routes it to
        // the warning list.
        String url = mRequestType != 4 && mRequestType != 2
                ? "/m/recommend/myin" : "/m/recommend/myout";
        // Called before the request. Every path below then ends with exactly one
        // refreshLoadSuccess or refreshLoadFail for this page.
        mMsgWarnRv.refreshLoadStart(pageIndex);
        mNoneTv.setVisibility(View.GONE);
        // The user id and level come from the stored user. Parsed results arrive in the first
        // Action1 and errors in the second.
        NetworkRequest.getInstance().getMsgWarn(url, userInfo.getUserId(), "",
                userInfo.getUserLevel(), type, pageIndex, new Action1<NestList1<MsgWarnModel>>() {
                    @Override
                    public void call(NestList1<MsgWarnModel> msgWarnModelNestList1) {
                        // A null body or null data list is treated like an error. The adapter
                        // receives an empty list for the current page, which can bring up the
                        // empty-state label.
                        if (msgWarnModelNestList1 == null || msgWarnModelNestList1.getData() == null) {
                            mMsgWarnRv.refreshLoadFail();
                            updateMsgRv(new ArrayList<MsgWarnModel>());
                            return;
                        }

                        mNoneTv.setVisibility(View.GONE);
                        // A full page enables loading more. For example, with a page size of 10, a
                        // reply of 10 items allows page 2, while a reply of 7 items ends paging.
                        mMsgWarnRv.setCanLoad(msgWarnModelNestList1.getData().size() >= Constants.LIST_PAGE_SIZE);
                        mMsgWarnRv.refreshLoadSuccess();
                        updateMsgRv(msgWarnModelNestList1.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same outcome as a null body: the page fails and the adapter gets an
                        // empty list.
                        mMsgWarnRv.refreshLoadFail();
                        updateMsgRv(new ArrayList<MsgWarnModel>());
                        // Only a ConnectException shows the no-network toast. Other errors end
                        // with the empty update and no message.
                        if (throwable instanceof ConnectException) {
                            ToastUtil.showShort(mContext, R.string.toast_no_network);
                        }
                    }
                });
    }

    /**
     * 获取预警文章
     */
    private void loadWarnList(UserInfoRealm userInfo, final int pageIndex) {
        // Type 2 uses the ReadEarlyWarningSelect path, and any other warning type (in practice 1)
        // uses EarlyWarningSelect. ApiManager.getWarnURL turns the path and the user's system type
        // into the request address.
        String url = ApiManager.getWarnURL(userInfo.getSystemType(),
                mRequestType == 2
                        ? "/MessageWarn/ReadEarlyWarningSelect" : "/MessageWarn/EarlyWarningSelect");
        mMsgWarnRv.refreshLoadStart(pageIndex);
        mNoneTv.setVisibility(View.GONE);
        // Unlike the message request, the page size is sent explicitly. The same LIST_PAGE_SIZE
        // then decides below whether more pages can load.
        NetworkRequest.getInstance().getMsgWarnList(userInfo.getSystemType(),
                url, userInfo.getUserId(), pageIndex, Constants.LIST_PAGE_SIZE,
                new Action1<NestList5<WarnArticleListModel>>() {
                    @Override
                    public void call(NestList5<WarnArticleListModel> articleListModelNestList5) {
                        // As with messages, a missing body or data list fails the page and pushes
                        // an empty list to the adapter.
                        if (articleListModelNestList5 == null || articleListModelNestList5.getData() == null) {
                            mMsgWarnRv.refreshLoadFail();
                            updateWarnRv(new ArrayList<WarnArticleListModel>());
                            return;
                        }

                        mNoneTv.setVisibility(View.GONE);

                        mMsgWarnRv.setCanLoad(articleListModelNestList5.getData().size() >= Constants.LIST_PAGE_SIZE);

                        mMsgWarnRv.refreshLoadSuccess();
                        updateWarnRv(articleListModelNestList5.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors fail the page and empty the update. Only a ConnectException also
                        // shows a toast.
                        mMsgWarnRv.refreshLoadFail();
                        updateWarnRv(new ArrayList<WarnArticleListModel>());
                        if (throwable instanceof ConnectException) {
                            ToastUtil.showShort(mContext, R.string.toast_no_network);
                        }
                    }
                });
    }

    /**
     * 更新消息 recycler view
     */
    private void updateMsgRv(List<MsgWarnModel> list) {
        // Later responses go to the existing adapter together with the recycler's current page
        // index. If the adapter then holds nothing, notifications and the unread number are
        // cleared, since nothing is left to read.
        if (mAdapter != null) {
            mAdapter.updateAdapter(list, mMsgWarnRv.mPageIndex);
            if (mAdapter.mList.isEmpty()) {
                cleanUnRead();
            }
        } else {
            // Runs on the first response only: it builds the adapter from this list, attaches the
            // listeners and installs the adapter on the recycler. The listeners read mAdapter and
            // mRequestType when they fire, not when they are attached.
            mAdapter = new MsgListAdapter(mContext, list);
            mAdapter.mRequestType = mRequestType;
            mAdapter.addItemClickListener(new GRecyclerAdapter.OnItemClickListener() {
                @Override
                public void itemSelect(int position) {
                    MsgWarnModel model = mAdapter.getData(position);
                    // The item is counted as read before it is opened, and the model is handed
                    // back so the adapter refreshes that row. The details screen answers under
                    // request 102.
                    removeUnRead(model.getId());
                    mAdapter.updateData(position, model);
                    Intent intent = new Intent(mContext, MsgDetailsActivity.class);
                    intent.putExtra("object_msgModel", model);
                    intent.putExtra("integer_type", mRequestType);
                    startActivityForResult(intent, 102);
                }
            });
            mAdapter.addItemLongClickListener(new GRecyclerAdapter.OnItemLongClickListener() {
                @Override
                public void itemSelect(int position) {
                    // The row position and model are captured now. The popup's delete choice later
                    // removes that same position.
                    showMsgMakeDialog(position, mAdapter.getData(position));
                }
            });
            mMsgWarnRv.setAdapter(mAdapter);
            if (list.size() > 0) {
                // Runs only when the adapter is created from a non-empty first page. Message lists
                // never have type 1 or 2, so the argument here works out to 3, and later pages do
                // not call this.
                mActivity.updateUnRead(mRequestType != 1 && mRequestType != 2 ? 3 : 1);
            }
        }
        // Checked after either branch, so an empty first page and an emptied later state both show
        // the label. The label is never hidden here, only when the next load starts or succeeds.
        if (mAdapter.mList.isEmpty()) {
            mNoneTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新预警 recycler view
     */
    private void updateWarnRv(List<WarnArticleListModel> list) {
        if (mWarnListAdapter != null) {
            // Same flow as the message list: the existing adapter receives the page index, and an
            // empty result clears the unread state.
            mWarnListAdapter.updateAdapter(list, mMsgWarnRv.mPageIndex);
            if (mWarnListAdapter.mList.isEmpty()) {
                cleanUnRead();
            }
        } else {
            mWarnListAdapter = new WarnListAdapter(mContext, list);
            mWarnListAdapter.mRequestType = mRequestType;
            mWarnListAdapter.addItemClickListener(new GRecyclerAdapter.OnItemClickListener() {
                @Override
                public void itemSelect(int position) {
                    WarnArticleListModel model = mWarnListAdapter.getData(position);
                    // Warning items are counted read by article id. setIsRead(1) also marks the
                    // local model, so the row can show as read before any reload.
                    removeUnRead(model.getArticleId());
                    model.setIsRead(1);
                    mWarnListAdapter.updateData(position, model);
                    Intent intent = new Intent(mContext, WarnDetailsActivity.class);
                    intent.putExtra("object_msgModel", model);
                    intent.putExtra("integer_type", mRequestType);
                    // Also uses request 102, so returning from the warning details screen follows
                    // the same reload rule as message details.
                    startActivityForResult(intent, 102);
                }
            });
            mWarnListAdapter.addItemLongClickListener(new GRecyclerAdapter.OnItemLongClickListener() {
                @Override
                public void itemSelect(int position) {
                    showWarnMakeDialog(position, mWarnListAdapter.getData(position));
                }
            });
            mMsgWarnRv.setAdapter(mWarnListAdapter);
        }
        if (mWarnListAdapter.mList.isEmpty()) {
            mNoneTv.setVisibility(View.VISIBLE);
        } else {
            // Unlike the message list, this runs after every non-empty update, whether first page
            // or later. For warning types the argument works out to 1.
            mActivity.updateUnRead(mRequestType != 1 && mRequestType != 2 ? 3 : 1);
        }
    }

    private void showMsgMakeDialog(final int index, final MsgWarnModel model) {
        // A new popup is built for each long press. Whatever item is picked, dismiss runs after
        // the switch.
        final MsgMakePW msgMakePW = new MsgMakePW(mContext, mRequestType);
        msgMakePW.setOnPopWindowListener(new BasePopWindow.OnPopWindowListener<ItemSelectModel>() {
            @Override
            public void select(int position, ItemSelectModel itemSelectModel) {
                switch (itemSelectModel.getId()) {
                    case MsgMakePW.ITEM_REPEAT:     // 添加联系
                        Intent intent = new Intent(mContext, MsgContactActivity.class);
                        intent.putExtra("string_msgTitle", model.getTitle());
                        intent.putExtra("string_msgContent", model.getContent());
                        // Type 3 sends "4" as the message type to the contact screen, and type 4
                        // or any other message type sends "0".
                        intent.putExtra("string_msgType", mRequestType == 3 ? "4" : "0");
                        startActivityForResult(intent, 103);
                        break;
                    case MsgMakePW.ITEM_REPLY:     // 写回复
                        Intent msgReplyIntent = new Intent(mContext, MsgReplyActivity.class);
                        // The reply screen answers under request 104, which onActivityResult
                        // checks for boolean_msgReplyStats.
                        msgReplyIntent.putExtra("object_msgReplyModel", model);
                        startActivityForResult(msgReplyIntent, 104);
                        break;
                    case MsgMakePW.ITEM_DELETE:     // 删除消息
                        // index is the row position at long-press time. deleteMsg removes that
                        // position from the adapter once the server confirms.
                        deleteMsg(index, model);
                        break;
                    case MsgMakePW.ITEM_DELETE_ALL:     // 删除全部
                        // Unlike single delete, delete-all reloads from page 1 on success instead
                        // of removing rows one by one.
                        deleteMsgAll();
                        break;
                    case MsgMakePW.ITEM_READ_ALL:     // 全设已读
                        readMsgAll();
                        break;
                }
                msgMakePW.dismiss();
            }
        });
        // Centred over the host's toolbar with no offset.
        msgMakePW.showAtLocation(mActivity.mToolbar, Gravity.CENTER, 0, 0);
    }

    private void showWarnMakeDialog(final int index, final WarnArticleListModel model) {
        final MsgMakePW msgMakePW = new MsgMakePW(mContext, mRequestType);
        msgMakePW.setOnPopWindowListener(new BasePopWindow.OnPopWindowListener<ItemSelectModel>() {
            @Override
            public void select(int position, ItemSelectModel itemSelectModel) {
                switch (itemSelectModel.getId()) {
                    case MsgMakePW.ITEM_REPEAT:     // 添加联系
                        Intent intent = new Intent(mContext, MsgContactActivity.class);
                        // Warning titles and contents are URL-decoded before being handed on,
                        // whereas message fields pass unchanged. The article ID is also sent as
                        // string_Id.
                        intent.putExtra("string_msgTitle", EncryptUtil.urlDecoder(model.getArticleTitle()));
                        intent.putExtra("string_msgContent", EncryptUtil.urlDecoder(model.getArticleContent()));
                        intent.putExtra("string_msgType", "0");
                        intent.putExtra("string_Id", model.getID());
                        startActivityForResult(intent, 103);
                        break;
                    case MsgMakePW.ITEM_REPLY:     // 写回复
                        // Reply has no action for warning articles, so the popup simply closes.
                        break;
                    case MsgMakePW.ITEM_DELETE:     // 删除消息
                        // Type 1 deletes from the main warning list; any other type deletes from
                        // the read list through deleteWarnArticleRead.
                        if (mRequestType == 1) {
                            deleteWarnArticle(index, model);
                        } else {
                            deleteWarnArticleRead(index, model);
                        }
                        break;
                    case MsgMakePW.ITEM_DELETE_ALL:     // 删除全部
                        if (mRequestType == 1) {
                            deleteWarnArticleAll();
                        } else {
                            deleteWarnArticleReadAll();
                        }
                        break;
                    case MsgMakePW.ITEM_READ_ALL:     // 全设已读
                        // Mark-all-read uses the same request whatever the warning type.
                        readWarnArticleAll();
                        break;
                }
                msgMakePW.dismiss();
            }
        });
        msgMakePW.showAtLocation(mActivity.mToolbar, Gravity.CENTER, 0, 0);
    }

    /**
     * 删除自己的某条消息
     */
    private void deleteMsg(final int index, final MsgWarnModel model) {
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        if (userInfo == null)
            return;
        // Example: type 4 gives msgReadType 1 and MSG_TYPE_INITIATIVE, while type 3 gives
        // msgReadType 0 and MSG_TYPE_INITIATIVE. Types 1 and 2 would select MSG_TYPE_SYSTEM.
        int msgReadType = (mRequestType == 4 || mRequestType == 2 ? 1 : 0);
        int msgType = (mRequestType == 4 || mRequestType == 3 ? Constants.MSG_TYPE_INITIATIVE : Constants.MSG_TYPE_SYSTEM);
        // 显示 LoadingDialog
        showLoading(R.string.dialog_make);
        // Deletes one message by its id. On success only the local row is removed, with no reload.
        NetworkRequest.getInstance().msgDelete(userInfo.getUserId(), null,
                model.getId(), msgReadType, msgType, new Action1<NestData1>() {
                    @Override
                    public void call(NestData1 nestData1) {
                        hideLoading();
                        // A null reply and a false status both show the failure toast and leave
                        // the list unchanged.
                        if (nestData1 != null && nestData1.isStatus()) {
                            ToastUtil.showShort(mContext, R.string.toast_do_success);
                            // The unread count is reduced before the row is removed. removeUnRead
                            // only lowers it when RealmManager.addReadMsg returns true for this
                            // id.
                            removeUnRead(model.getId());
                            mAdapter.removeData(index);
                        } else {
                            ToastUtil.showShort(mContext, R.string.toast_do_fail);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors only hide the loading dialog and, for ConnectException, show a
                        // toast. The list is left unchanged.
                        hideLoading();
                        if (throwable instanceof ConnectException) {
                            ToastUtil.showShort(mContext, R.string.toast_no_network);
                        }
                    }
                });
    }

    /**
     * 删除我的预警文章
     */
    private void deleteWarnArticle(final int index, final WarnArticleListModel model) {
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        if (userInfo == null)
            return;
        // 显示 LoadingDialog
        showLoading(R.string.dialog_make);
        // The request deletes by the model's ID, while the unread bookkeeping below uses its
        // article id; these are two different fields.
        NetworkRequest.getInstance().setArticleDelete(userInfo.getSystemType(),
                model.getID(), userInfo.getUserId(), new Action1<NestList5>() {
                    @Override
                    public void call(NestList5 nestList5) {
                        hideLoading();
                        if (nestList5 != null && nestList5.getStatus()) {
                            ToastUtil.showShort(mContext, R.string.toast_do_success);
                            removeUnRead(model.getArticleId());
                            mWarnListAdapter.removeData(index);
                        } else {
                            ToastUtil.showShort(mContext, R.string.toast_do_fail);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        if (throwable instanceof ConnectException) {
                            ToastUtil.showShort(mContext, R.string.toast_no_network);
                        }
                    }
                });
    }

    /**
     * 删除所有消息
     */
    private void deleteMsgAll() {
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        if (userInfo == null)
            return;
        int msgReadType = (mRequestType == 4 || mRequestType == 2 ? 1 : 0);
        int msgType = (mRequestType == 4 || mRequestType == 3 ? Constants.MSG_TYPE_INITIATIVE : Constants.MSG_TYPE_SYSTEM);
        // 显示 LoadingDialog
        showLoading(R.string.dialog_make);
        NetworkRequest.getInstance().msgDeleteAll(userInfo.getUserId(), null,
                msgReadType, msgType, new Action1<NestData1>() {
                    @Override
                    public void call(NestData1 nestData1) {
                        hideLoading();
                        if (nestData1 != null && nestData1.isStatus()) {
                            ToastUtil.showShort(mContext, R.string.toast_do_success);
                            // Clears the adapter at once, then reloads page 1 so the list matches
                            // the server.
                            mAdapter.cleanData();
                            mRefresh.onRefresh();
                        } else {
                            ToastUtil.showShort(mContext, R.string.toast_do_fail);
                        }
                        // cleanUnRead runs after success and after a refused reply alike, but not
                        // when the request throws.
                        cleanUnRead();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        if (throwable instanceof ConnectException) {
                            ToastUtil.showShort(mContext, R.string.toast_no_network);
                        }
                    }
                });
    }

    /**
     * 删除所有预警文章
     */
    private void deleteWarnArticleAll() {
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        if (userInfo == null)
            return;
        // 显示 LoadingDialog
        showLoading(R.string.dialog_make);
        NetworkRequest.getInstance().setArticleDeleteAll(userInfo.getSystemType(),
                userInfo.getUserId(), new Action1<NestList5>() {
                    @Override
                    public void call(NestList5 nestList5) {
                        hideLoading();
                        if (nestList5 != null && nestList5.getStatus()) {
                            ToastUtil.showShort(mContext, R.string.toast_do_success);
                            // Same sequence as deleteMsgAll: clear locally, then reload page 1.
                            mWarnListAdapter.cleanData();
                            mRefresh.onRefresh();
                        } else {
                            ToastUtil.showShort(mContext, R.string.toast_do_fail);
                        }
                        // As in deleteMsgAll, the unread state is cleared whether or not the
                        // server agreed, but not when the request throws.
                        cleanUnRead();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        if (throwable instanceof ConnectException) {
                            ToastUtil.showShort(mContext, R.string.toast_no_network);
                        }
                    }
                });
    }

    /**
     * 删除我读过的文章
     */
    private void deleteWarnArticleRead(final int index, final WarnArticleListModel model) {
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        if (userInfo == null)
            return;
        // A null model means delete all read articles, giving type 2 with request id 0. A model
        // gives type 1 and its ID. deleteWarnArticleReadAll relies on this by passing null.
        final int type = model != null ? 1 : 2; // 1 - 单篇，2 - 全部
        final int requestId = model != null ? model.getID() : 0;
        // 显示 LoadingDialog
        showLoading(R.string.dialog_make);
        NetworkRequest.getInstance().setArticleReadDelete(userInfo.getSystemType(),
                userInfo.getUserId(), requestId, type, new Action1<NestData6>() {
                    @Override
                    public void call(NestData6 nestData6) {
                        hideLoading();
                        if (nestData6 != null && nestData6.getStatus()) {
                            ToastUtil.showShort(mContext, R.string.toast_do_success);
                            // Type 2 empties the adapter, while type 1 removes the row at the
                            // index captured at long-press time.
                            if (type == 2) {
                                mWarnListAdapter.cleanData();
                            } else {
                                mWarnListAdapter.removeData(index);
                            }
                            // No updateWarnRv runs here, so when nothing is left a page-1 reload
                            // decides the label and the content.
                            if (mWarnListAdapter.mList.isEmpty()) {
                                mRefresh.onRefresh();
                            }
                        } else {
                            ToastUtil.showShort(mContext, R.string.toast_do_fail);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        if (throwable instanceof ConnectException) {
                            ToastUtil.showShort(mContext, R.string.toast_no_network);
                        }
                    }
                });
    }

    /**
     * 删除我读过的所有文章
     */
    private void deleteWarnArticleReadAll() {
        // The index 0 is never used, because the null model selects the delete-all path, which
        // clears the adapter instead of removing a row.
        deleteWarnArticleRead(0, null);
    }

    /**
     * 设置所有消息为已读
     */
    private void readMsgAll() {
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        if (userInfo == null)
            return;
        // Same rule as in deleteMsg: INITIATIVE for types 4 and 3 and SYSTEM otherwise. No
        // read-type flag is sent here.
        int msgType = (mRequestType == 4 || mRequestType == 3 ? Constants.MSG_TYPE_INITIATIVE : Constants.MSG_TYPE_SYSTEM);
        // 显示 LoadingDialog
        showLoading(R.string.dialog_make);
        NetworkRequest.getInstance().msgReadAll(userInfo.getUserId(), null, msgType,
                new Action1<NestData1>() {
                    @Override
                    public void call(NestData1 nestData1) {
                        hideLoading();
                        if (nestData1 != null && nestData1.isStatus()) {
                            ToastUtil.showShort(mContext, R.string.toast_do_success);
                            // A page-1 reload is requested first. The loop then counts every item
                            // the adapter holds at this moment as read, and cleanUnRead zeroes the
                            // counter afterwards.
                            mRefresh.onRefresh();
                            for (MsgWarnModel model : mAdapter.mList) {
                                removeUnRead(model.getId());
                                mAdapter.notifyDataSetChanged();
                            }
                            cleanUnRead();
                        } else {
                            ToastUtil.showShort(mContext, R.string.toast_do_fail);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        if (throwable instanceof ConnectException) {
                            ToastUtil.showShort(mContext, R.string.toast_no_network);
                        }
                    }
                });
    }

    /**
     * 设置所有预警文章为已读
     */
    private void readWarnArticleAll() {
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        if (userInfo == null)
            return;
        // 显示 LoadingDialog
        showLoading(R.string.dialog_make);
        NetworkRequest.getInstance().setArticleAllState(userInfo.getSystemType(),
                userInfo.getUserId(), new Action1<NestList5>() {
                    @Override
                    public void call(NestList5 nestList5) {
                        hideLoading();
                        if (nestList5 != null && nestList5.getStatus()) {
                            ToastUtil.showShort(mContext, R.string.toast_do_success);
                            // Same order as readMsgAll: reload first, then the local items are
                            // marked read.
                            mRefresh.onRefresh();
                            for (WarnArticleListModel model : mWarnListAdapter.mList) {
                                // Only the local read flag is set, with no per-item removeUnRead
                                // call. cleanUnRead below resets the count instead.
                                model.setIsRead(1);
                                mWarnListAdapter.notifyDataSetChanged();
                            }
                            cleanUnRead();
                        } else {
                            ToastUtil.showShort(mContext, R.string.toast_do_fail);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        if (throwable instanceof ConnectException) {
                            ToastUtil.showShort(mContext, R.string.toast_no_network);
                        }
                    }
                });
    }

    /**
     * 清除未读消息
     */
    private void cleanUnRead() {
        // Clears the app's notifications and sets the host's unread number to 0 for the current
        // kind: POWER_MESSAGE for types 4 and 3, POWER_WARN otherwise.
        AppUtils.cleanNotification(mActivity);
        int unReadType = (mRequestType == 4 || mRequestType == 3 ? Constants.POWER_MESSAGE : Constants.POWER_WARN);
        mActivity.updateUnReadNum(unReadType, 0);
    }

    /**
     * 消息未读--
     *
     * @param articleId 已读的消息 id
     */
    private void removeUnRead(String articleId) {
        // The host's count is lowered only when RealmManager.addReadMsg returns true for the id; a
        // false return leaves it unchanged. The counter kind follows the same 4/3 rule as
        // cleanUnRead.
        if (RealmManager.addReadMsg(articleId)) {
            int unReadType = (mRequestType == 4 || mRequestType == 3 ? Constants.POWER_MESSAGE : Constants.POWER_WARN);
            mActivity.reduceMsgUnRead(unReadType);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain msg_tv_none, msg_rv and msg_warn_ly_refresh, which initView
        // looks up by id.
        return R.layout.fragment_msg_list;
    }
}
