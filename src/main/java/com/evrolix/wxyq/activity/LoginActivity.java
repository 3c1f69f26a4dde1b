/*
 * Drives the login screen: it reads the name and password fields, posts them with the device IMEI
 * and MAC to the old user center first, and retries once against the new one only when the failure
 * is not a permission denial. On success it fetches the company record to copy its system type
 * into the user info, saves the user through RealmManager, and opens MainActivity. It then hands
 * the user id to a Handler, which registers it as the JPush alias and retries after a timeout.
 * Text watchers show a field's clear icon only while that field holds text.
 */
package com.evrolix.wxyq.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.bean.CompanyModel;
import com.evrolix.wxyq.bean.UserInfoModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.nest.NestData4;
import com.evrolix.wxyq.http.nest.NestList7;
import com.evrolix.wxyq.http.params.LoginParams;
import com.evrolix.wxyq.utils.NeedLoginUtils;
import com.evrolix.wxyq.utils.SystemUtils;
import com.evrolix.wxyq.utils.ToastUtil;
import com.evrolix.wxyq.utils.ViewUtils;

import java.net.ConnectException;
import java.util.Set;

import rx.functions.Action1;

public class LoginActivity extends BaseActivity {

    private static final String TAG = SplashActivity.class.getName();

    private ImageView mLogoIv;
    private EditText mUserNameEdt, mPwdEdt;
    private Button mLoginBtn;
    private ImageView mClearNameIv, mClearPwdIv;

    /**
     * The logo case does nothing, so tapping the logo is consumed without effect. The two clear
     * icons only empty their own field, and the watchers then hide the icon.
     */
    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override public void onClick(View v) {
            switch (v.getId()) {
                case R.id.login_iv_logo:
                    break;
                case R.id.login_btn_login:// 登录请求
                    loginRequest();
                    break;
                case R.id.login_iv_id:// 清空用户名
                    mUserNameEdt.setText("");
                    break;
                case R.id.login_iv_pwd:// 清空密码
                    mPwdEdt.setText("");
                    break;
            }
        }
    };

    // 设置推送别名的回调
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 0 is success and 6002 is a timeout that is retried. Every other code is only
            // logged and never retried.
            switch (code) {
                case 0:
                    Log.i(TAG, "Set tag and alias success");
                    break;
                case 6002:
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    // The failed alias rides along as the message object, so the retry 60,000 ms
                    // later re-registers the same user id through the same handler path.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    String logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }
    };

    /**
     * What code shared by the first alias attempt in handleCompanyMsg and by the timeout retry in
     * mAliasCallback.
     */
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * alias work and its delayed retries run on the main thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // Push is resumed before the alias is set, so a user who stopped push still
                    // gets the alias registered.
                    if (JPushInterface.isPushStopped(getApplicationContext())) {
                        JPushInterface.resumePush(getApplicationContext());
                    }
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    break;
            }
        }
    };

    @Override protected void initView() {
        super.initView();
        mLogoIv = (ImageView) findViewById(R.id.login_iv_logo);
        mUserNameEdt = (EditText) findViewById(R.id.login_edt_id);
        mPwdEdt = (EditText) findViewById(R.id.login_edt_pwd);
        mLoginBtn = (Button) findViewById(R.id.login_btn_login);
        mClearNameIv = (ImageView) findViewById(R.id.login_iv_id);
        mClearPwdIv = (ImageView) findViewById(R.id.login_iv_pwd);
    }

    /**
     * Every listener is attached to a field assigned in initView, so initView must have run before
     * this or these calls dereference null.
     */
    @Override protected void setListener() {
        mLogoIv.setOnClickListener(mOnClick);
        mLoginBtn.setOnClickListener(mOnClick);
        mClearNameIv.setOnClickListener(mOnClick);
        mClearPwdIv.setOnClickListener(mOnClick);
        mUserNameEdt.addTextChangedListener(mUserWatcher);
        mPwdEdt.addTextChangedListener(mPwdWatcher);
        mPwdEdt.setOnEditorActionListener(mOnEditor);
    }

    @Override protected void initData() {
        initLoginMsg();
        setToolbarLeft(R.string.login_btn);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * 进入APP，如果是以前登录过的账号自动填充
     */
    private void initLoginMsg() {
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        // With no stored user, both fields stay empty. Otherwise only the name is filled and the
        // password is always left for the user.
        if (userInfo == null) return;
        mUserNameEdt.setText(userInfo.getLoginName());
        ViewUtils.moveEdtCursor(mUserNameEdt);
    }

    /**
     * 登录请求，两个userCenterType按顺序只访问一次
     */
    private void loginRequest() {
        // Every login starts against the old user center. handleResponse alone decides whether the
        // new one is tried.
        loginRequest(false);
    }

    /**
     * 登录请求
     */
    private void loginRequest(final boolean isNewUserCenter) {
        // Both values are trimmed, so a field holding only spaces counts as empty and no request
        // is sent.
        String loginName = mUserNameEdt.getText().toString().trim();
        String password = mPwdEdt.getText().toString().trim();
        if (TextUtils.isEmpty(loginName) || TextUtils.isEmpty(password)) {
            ToastUtil.showShort(LoginActivity.this, R.string.toast_login_fail);
            return;
        }
        // Each exit path below must end the loading dialog. It is hidden directly, or handed on to
        // getCompanyMsg or to the second loginRequest, which shows it again.
        showLoading(R.string.dialog_login);
        // The IMEI and MAC are sent with the credentials; handleResponse maps a "-1" in either
        // echoed field to the device-denied toast.
        LoginParams params = new LoginParams(
                new LoginParams.Condition(loginName, password, SystemUtils.getPhoneImei(LoginActivity.this),
                        SystemUtils.getMacAddress(LoginActivity.this)));
        NetworkRequest.getInstance()
                .userLogin(isNewUserCenter ? "https://usercenter-new.example:38011" : "https://usercenter-old.example:38010",
                        params.toJson(), new Action1<NestData4<UserInfoModel>>() {
                    @Override public void call(NestData4<UserInfoModel> response) {
                        // A null response hides the dialog with no toast, so the user just stays
                        // on the form.
                        if (null == response) {
                            hideLoading();
                            return;
                        }
                        // A response with no result shows the server's own message, not a local
                        // string.
                        if (null == response.getResult()) {
                            hideLoading();
                            ToastUtil.showShort(LoginActivity.this, response.getMessage());
                            return;
                        }
                        handleResponse(response.getResult(), isNewUserCenter);
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        hideLoading();
                        // Only ConnectException gets the no-network text. Any other error, such as
                        // a parse failure, shows the generic failure toast.
                        if (throwable instanceof ConnectException) {
                            ToastUtil.showShort(LoginActivity.this, R.string.toast_no_network);
                        } else {
                            ToastUtil.showShort(LoginActivity.this, R.string.toast_do_fail);
                        }
                    }
                });
    }

    /**
     * 获取公司信息，包括系统类型
     */
    private void getCompanyMsg(final UserInfoModel.InfoBean infoBean) {
        // The loading dialog from loginRequest is still up and is hidden only by one of these two
        // callbacks.
        NetworkRequest.getInstance().getCompanyMsg(infoBean.getCurrentcompanyid(), new Action1<NestList7<CompanyModel>>() {
            @Override public void call(NestList7<CompanyModel> response) {
                hideLoading();
                // A null company response stops the login here, after the user center has accepted
                // it, and nothing is saved.
                if (null == response) return;
                // Only the first company's system type is copied. An empty list still proceeds,
                // leaving the system type unset.
                if (null != response.getData() && !response.getData().isEmpty()) {
                    infoBean.setSystemType(response.getData().get(0).getSystemType());
                }
                handleCompanyMsg(infoBean);
            }
        }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
                hideLoading();
                if (throwable instanceof ConnectException) {
                    ToastUtil.showShort(LoginActivity.this, R.string.toast_no_network);
                } else {
                    ToastUtil.showShort(LoginActivity.this, R.string.toast_do_fail);
                }
            }
        });
    }

    /**
     * 处理响应信息
     */
    private void handleResponse(UserInfoModel response, boolean isNewUserCenter) {
        // Failures are checked in a fixed order: app, then device, then role, then credentials.
        // Only the last case may trigger the second center. For example, the old center returns
        // status "0" with appid, imei, mac and role not "-1", so loginRequest(true) runs. If the
        // new center gives the same answer, the user sees the wrong-account toast, so at most two
        // login requests are made.
        if (response.getStatus().equals("1")) {// 登录成功
            // 使用userCenterType存，不考虑哪个系统
            response.getInfo().setUserCenterType(isNewUserCenter ? UserInfoRealm.USER_CENTER_120 : UserInfoRealm.USER_CENTER_60);// 用60/120区分新老userCenter
            getCompanyMsg(response.getInfo());
        } else {
            if (response.getAppid().equals("-1")) {
                hideLoading();
                ToastUtil.showShort(LoginActivity.this, "应用没有权限");
            } else if (response.getImei().equals("-1") || response.getMac().equals("-1")) {
                hideLoading();
                ToastUtil.showShort(LoginActivity.this, "此设备没有权限");
            } else if (response.getRole().equals("-1")) {
                hideLoading();
                ToastUtil.showShort(LoginActivity.this, "用户没有权限");
            } else {
                if (isNewUserCenter) {
                    hideLoading();
                    ToastUtil.showShort(LoginActivity.this, "账号或密码错误");
                } else {
                    // The retry re-reads and re-trims the fields instead of reusing the first
                    // request's values.
                    loginRequest(true);
                }
            }
        }
    }

    /**
     * 处理公司信息(将所属系统类型也放入到登录者信息中)，保存并进入工作台
     */
    private void handleCompanyMsg(UserInfoModel.InfoBean infoBean) {
        // The user is saved before navigation so MainActivity can read it. setAliasAndTags runs
        // later on the main looper, after this method returns and finish is called.
        NeedLoginUtils.putNeedLogin(this, false);
        RealmManager.saveUserInfo(this, infoBean);
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, infoBean.getId()));
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }

    /**
     * 依次循环填充测试账号密码，最后一个之后清空
     */
    private void loginFill() {
        // Each call advances one step through the demo accounts, filling the name with its paired
        // password. An empty name gives demo_user1, demo_user1 gives demo_user2, and so on up to
        // demo_user6.
        if (mUserNameEdt.getText().toString().equals("")) {
            mUserNameEdt.setText("demo_user1");
            mPwdEdt.setText("PASSWORD_PLACEHOLDER_1");
        } else if (mUserNameEdt.getText().toString().equals("demo_user1")) {
            mUserNameEdt.setText("demo_user2");
            mPwdEdt.setText("PASSWORD_PLACEHOLDER_2");
        } else if (mUserNameEdt.getText().toString().equals("demo_user2")) {
            mUserNameEdt.setText("demo_user3");
            mPwdEdt.setText("PASSWORD_PLACEHOLDER_3");
        } else if (mUserNameEdt.getText().toString().equals("demo_user3")) {
            mUserNameEdt.setText("demo_user4");
            mPwdEdt.setText("PASSWORD_PLACEHOLDER_4");
        } else if (mUserNameEdt.getText().toString().equals("demo_user4")) {
            mUserNameEdt.setText("demo_user5");
            mPwdEdt.setText("PASSWORD_PLACEHOLDER_5");
        } else if (mUserNameEdt.getText().toString().equals("demo_user5")) {
            mUserNameEdt.setText("demo_user6");
            mPwdEdt.setText("PASSWORD_PLACEHOLDER_6");
        } else {
            mUserNameEdt.setText("");
            mPwdEdt.setText("");
        }
    }

    /**
     * 清除按钮的显示与隐藏
     */
    public void displayClearImg(ImageView v, int lg) {
        // Zero or a negative count hides the icon with GONE, and any positive count shows it.
        if (lg <= 0) {
            v.setVisibility(View.GONE);// 隐藏
        } else {
            v.setVisibility(View.VISIBLE);// 显示
        }
    }

    /**
     * beforeTextChanged passes how many characters are about to be replaced, and onTextChanged
     * passes how many were inserted. Either can flip the icon midway, but afterTextChanged runs
     * last with the full length. Deleting the only character ends at 0 and hides the icon; typing
     * a first character ends at 1 and shows it.
     */
    TextWatcher mUserWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            displayClearImg(mClearNameIv, count);
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            displayClearImg(mClearNameIv, count);
        }

        @Override public void afterTextChanged(Editable s) {
            displayClearImg(mClearNameIv, s.toString().length());
        }
    };

    /**
     * Works like mUserWatcher, but the icon follows the password field.
     */
    TextWatcher mPwdWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            displayClearImg(mClearPwdIv, count);
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            displayClearImg(mClearPwdIv, count);
        }

        @Override public void afterTextChanged(Editable s) {
            displayClearImg(mClearPwdIv, s.toString().length());
        }
    };

    /**
     * Only the IME "done" action logs in and closes the keyboard, and returning true consumes it.
     * Other actions return false so the editor's default handling still applies.
     */
    TextView.OnEditorActionListener mOnEditor = new TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginRequest();// 发起请求登录
                ViewUtils.closeKeyboard(LoginActivity.this, mPwdEdt);// 关闭软键盘
                return true;
            }
            return false;
        }
    };
}
