/*
 * Lists overseas items, opens a chosen or typed http(s) address in OverseasWebActivity, and
 * prepares a local VPN proxy for that browsing. initData calls loadOverseas, which fetches the
 * list for the stored user; a non-empty result sets the adapter and moves on to loadVpnIP. That
 * request fetches the proxy configuration, which initVpnIpBean turns into an AppProxyConfig on
 * App.getSsMain(); initUrlList then registers a fixed address list and startProxy starts the VPN,
 * first asking for system consent when needed and finishing in onActivityResult. The loading
 * dialog opened in loadOverseas stays up until the list comes back empty or fails, or the proxy
 * request ends; onDestroy stops the proxy.
 */
package com.evrolix.wxyq.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.evrolix.ss.bean.AppProxyConfig;
import com.evrolix.ss.bean.RemoteServerBean;
import com.evrolix.ss.bean.TokenBean;
import com.evrolix.ss.core.LocalVpnService;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.activity.OverseasWebActivity;
import com.evrolix.wxyq.adapter.OverseasExAdapter;
import com.evrolix.wxyq.base.BaseFragment;
import com.evrolix.wxyq.bean.OverseasModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.RealmString;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.nest.NestData1;
import com.evrolix.wxyq.http.nest.NestList2;
import com.evrolix.wxyq.utils.App;
import com.evrolix.wxyq.utils.LogUtil;
import com.evrolix.wxyq.utils.ToastUtil;
import com.evrolix.wxyq.utils.ViewUtils;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OverseasFragment extends BaseFragment {
    /**
     * Links the consent screen launched in startProxy to the result handled in onActivityResult.
     */
    private static final int START_VPN_SERVICE_REQUEST_CODE = 1985;
    private ExpandableListView mOverseasLv;
    private EditText mSearchEdt;
    private ImageView mSearchImg;
    private TextView mNoneTv;
    /**
     * Reused across reloads; initUrlList clears it before refilling, so a retry does not add the
     * addresses twice.
     */
    private List<String> mUrlList = new ArrayList<>();//设置的IP 集合

    @Override
    protected void initView() {
        super.initView();
        mSearchEdt = mView.findViewById(R.id.overseas_edt_search);
        mSearchImg = mView.findViewById(R.id.overseas_iv_search);
        mOverseasLv = mView.findViewById(R.id.overseas_ex_lv);
        mNoneTv = mView.findViewById(R.id.overseas_tv_none);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mOverseasLv.setOnChildClickListener(mOnChildClick);
        mNoneTv.setOnClickListener(mOnClick);
        mSearchImg.setOnClickListener(mOnClick);
        mSearchEdt.setOnEditorActionListener(mOnEditor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_overseas;
    }

    ExpandableListView.OnChildClickListener mOnChildClick = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            // The cast assumes the adapter set in loadOverseas; children can only be clicked once
            // that adapter exists.
            OverseasExAdapter expandableListAdapter = (OverseasExAdapter) mOverseasLv.getExpandableListAdapter();
            // This adapter's getChild returns a list of models, so the clicked item is picked from
            // it again by childPosition.
            List<OverseasModel> objects = expandableListAdapter.getChild(groupPosition, childPosition);
            OverseasModel overseasModel = objects.get(childPosition);
            Intent intent = new Intent(App.sContext, OverseasWebActivity.class);
            intent.putExtra("string_url", overseasModel.getUrl());
            intent.putExtra("string_title", overseasModel.getName());
            intent.putExtra("boolean_isOverseas", true);
            startActivity(intent);
            // Clears the search box so a typed address does not remain after leaving for the web
            // page.
            mSearchEdt.setText("");

            // Returning false leaves the click unconsumed, so the list's default child-click
            // handling still runs.
            return false;
        }
    };
    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.overseas_iv_search:
                    String urlStr = mSearchEdt.getText().toString();
                    if (TextUtils.isEmpty(urlStr)) {
                        ToastUtil.showShort(mContext, R.string.toast_input_no_null);
                    } else if (urlStr.startsWith("http://") || urlStr.startsWith("https://")) {
                        Intent intent = new Intent(App.sContext, OverseasWebActivity.class);
                        intent.putExtra("string_url", urlStr);
                        // Unlike a list click, no title extra is passed for a typed address.
                        intent.putExtra("boolean_isOverseas", true);
                        startActivity(intent);
                    } else {
                        ToastUtil.showShort(mContext, R.string.toast_input_form);
                        mSearchEdt.setText(R.string.overseas_tv_http);
                        ViewUtils.moveEdtCursor(mSearchEdt);
                    }
                    break;
                // The empty-state text works as a retry button: it reruns the whole chain,
                // including fetching proxy settings again.
                case R.id.overseas_tv_none:
                    initData();
                    break;
                default:
                    break;
            }
        }
    };
    TextView.OnEditorActionListener mOnEditor = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//按下了搜索键
                // Sends the keyboard's search key through the same validation as tapping the
                // search icon.
                mOnClick.onClick(mSearchImg);
                return true;
            }
            return false;
        }
    };

    @Override
    protected void initData() {
        super.initData();
        loadOverseas();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.d("Overseas list check");
        //列表为空时显示tv以刷新
        if (this.mOverseasLv.getAdapter() != null && this.mOverseasLv.getAdapter().getCount() == 0) {
            mNoneTv.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The proxy lives only as long as this fragment, so destroying it stops proxy traffic for
        // the whole app.
        App.getSsMain().stopProxy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The VPN starts only after the user accepts the system consent screen; a cancel leaves it
        // off with no message.
        if (requestCode == START_VPN_SERVICE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                App.getSsMain().startVPNService();
            }
        }
    }

    //查询海外舆情
    private void loadOverseas() {
        // With no stored user, nothing is requested and no loading dialog is shown.
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        if (userInfo == null) {
            return;
        }
        showLoading(R.string.dialog_loading);
        NetworkRequest.getInstance().getOverseas(userInfo.getUserId(), userInfo.getCompanyId(), userInfo.getSystemType(), null,
                getShareStats(userInfo.getAccessPointCodes()), new Action1<NestList2<OverseasModel>>() {
                    @Override
                    public void call(NestList2<OverseasModel> listNestData) {
                        // A null response or an empty data list leads to the empty state, which
                        // reads getData() only when the response is non-null.
                        if (listNestData != null && !listNestData.getData().isEmpty()) {
                            mOverseasLv.setVisibility(View.VISIBLE);
                            mNoneTv.setVisibility(View.GONE);
                            OverseasExAdapter adapter = new OverseasExAdapter(listNestData.getData());
                            mOverseasLv.setAdapter(adapter);
                            // hideLoading is not called on this path; the dialog stays until
                            // loadVpnIP's callbacks close it.
                            loadVpnIP("https://203.0.113.10:38011/");
                        } else {
                            hideLoading();
                            mNoneTv.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        // After an earlier successful load the list stays visible on error; the
                        // empty-state text appears only if the list is still hidden.
                        if (mOverseasLv.getVisibility() == View.GONE) {
                            mNoneTv.setVisibility(View.VISIBLE);
                        }
                        if (throwable instanceof ConnectException) {
                            ToastUtil.showShort(mContext, R.string.toast_no_network);
                        }
                    }
                });

    }

    //获取代理服务器配置
    private void loadVpnIP(String url) {
        TokenBean tokenBean = new TokenBean();
        String mTimeS = String.valueOf(System.currentTimeMillis());
        // Dropping the last three digits turns milliseconds into seconds, e.g. "1234567890123"
        // becomes "1234567890".
        String timestamp = mTimeS.substring(0, mTimeS.length() - 3);
        tokenBean.setTimestamp(timestamp);
        // The same seconds value set on the bean is also sent with the request, and the token is
        // read only after setTimestamp.
        NetworkRequest.getInstance().getVpnIp(url, tokenBean.getToken(), timestamp, new Action1<NestData1<LinkedTreeMap>>() {
            @Override
            public void call(NestData1<LinkedTreeMap> linkedTreeMapNestData1) {
                hideLoading();
                // With no data, the proxy is never configured or started, and the list stays
                // usable without it.
                if (linkedTreeMapNestData1.getData() != null) {
                    initVpnIpBean(linkedTreeMapNestData1.getData());
                } else {
                    ToastUtil.showShort(mContext, R.string.overseas_tv_vpn_fail);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideLoading();
                ToastUtil.showShort(mContext, R.string.overseas_tv_vpn_fail);
            }
        });
    }


    /**
     * Gson has parsed the response into untyped maps, so every field is cast to String; each
     * server field must arrive as a JSON string, since a number would come back as a Double and
     * fail the cast.
     */
    private void initVpnIpBean(LinkedTreeMap configMap) {
        AppProxyConfig mProxyConfig = new AppProxyConfig();
        mProxyConfig.setDelay((String) configMap.get("delay"));
        mProxyConfig.setDelayTimes((String) configMap.get("delayTimes"));
        mProxyConfig.setFailureTimes((String) configMap.get("failureTimes"));

        // The response must contain a "servers" array; each element is a map with method,
        // password, host and port.
        ArrayList servers = (ArrayList) configMap.get("servers");
        List<RemoteServerBean> mServers = new ArrayList<>();
        int serversSize = servers.size();
        for (int i = 0; i < serversSize; i++) {
            LinkedTreeMap server = (LinkedTreeMap) servers.get(i);
            RemoteServerBean remoteServerBean = new RemoteServerBean();
            remoteServerBean.setMethod((String) server.get("method"));
            remoteServerBean.setPassword((String) server.get("password"));
            remoteServerBean.setHost((String) server.get("host"));
            remoteServerBean.setPort((String) server.get("port"));
            mServers.add(remoteServerBean);
        }
        mProxyConfig.setServers(mServers);
        // The configuration must be installed before the address list and startProxy, which make
        // up the rest of this chain.
        App.getSsMain().setConfig(mProxyConfig);
        initUrlList();

    }

    private void initUrlList() {
        mUrlList.clear();
        mUrlList.add("http://portal1.example:38010");
        mUrlList.add("http://node1.finance.example:38011");
        mUrlList.add("http://203.0.113.10:8210");
        mUrlList.add("http://node2.finance.example:27708");
        mUrlList.add("https://service1.example:1448");
        mUrlList.add("https://203.0.113.20:38180");
        mUrlList.add("http://node3.service1.example:38012");
        mUrlList.add("http://node2.finance.example:8001");
        mUrlList.add("https://203.0.113.30/");
        // Registers the fixed address list with the proxy, which startProxy then starts.
        App.getSsMain().addProxyUrl(mUrlList);
        startProxy();
    }

    public void startProxy() {
        // If the service is already running, nothing happens, so repeated reloads do not restart
        // it.
        if (!LocalVpnService.IsRunning) {
            Intent intent = LocalVpnService.prepare(mContext);
            // A null intent from prepare is taken to mean no consent step is needed, so the
            // service starts at once; otherwise the consent screen runs first.
            if (intent == null) {
                App.getSsMain().startVPNService();
            } else {
                startActivityForResult(intent, START_VPN_SERVICE_REQUEST_CODE);
            }
        }
    }

    /**
     * The first matching code wins: "PrivateURL" gives "0", "AllURL" gives "-1", and a list with
     * neither, including an empty one, gives "1". For example ["X", "AllURL", "PrivateURL"] gives
     * "-1".
     */
    private String getShareStats(List<RealmString> realmStrings) {
        for (RealmString realmString : realmStrings) {
            String code = realmString.getValue();
            if ("PrivateURL".equals(code)) {
                return String.valueOf(0);
            } else if ("AllURL".equals(code)) {
                return String.valueOf(-1);
            }
        }
        return String.valueOf(1);
    }
}
