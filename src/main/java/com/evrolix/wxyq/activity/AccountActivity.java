/*
 * Shows the logged-in user's name, class and last login time, and handles logout. initView looks
 * up the views that initData fills and that setListener wires, so it has to run first. initData
 * reads the stored user through RealmManager and leaves the labels untouched when no user is
 * stored. The logout button runs mOnClick, which ends the session and closes both this screen and
 * MainActivity.
 */
package com.evrolix.wxyq.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;

/******************************************************************************************************************
 * @ClassName AccountActivity 类名称
 *
 * @Description  账户信息
 *****************************************************************************************************************/

public class AccountActivity extends BaseActivity {

    //用户名称，班级，最后一次上线时间
    private TextView mNameTv;
    private TextView mClassTv;
    private TextView mTimeTv;
    //退出登录
    private Button mLogoutBtn;

    // Touch点击监听事件
    View.OnClickListener mOnClick = new View.OnClickListener() {
        // The stored login flag is cleared and JPush is stopped before LoginActivity opens.
        // MainActivity is then finished through its static instance, and this screen is finished
        // too, so neither logged-in page stays behind the login screen.
        @Override
        public void onClick(View v) {

            //改变登录状态
            RealmManager.changeLoginStats(false);
            //停止消息推送
            JPushInterface.stopPush(getApplicationContext());
            //跳转登录界面
            startActivity(new Intent(AccountActivity.this, LoginActivity.class));
            //关闭首页,即主活动
            MainActivity.instance.finish();
            //关闭当前页面
            finish();

        }
    };

    /******************************************************************************************************************
     * @Title: initView
     * @Description: 初始化控件
     *****************************************************************************************************************/
    @Override
    protected void initView() {
        super.initView();
        // 用户名称，班级，最后一次上线时间
        mNameTv = (TextView) findViewById(R.id.account_tv_name);
        mClassTv = (TextView) findViewById(R.id.account_tv_class);
        mTimeTv = (TextView) findViewById(R.id.account_tv_time);
        // 退出登录
        mLogoutBtn = (Button) findViewById(R.id.account_btn_logout);
    }

    /******************************************************************************************************************
     * @Title: initData
     * @Description: 初始化数据
     *****************************************************************************************************************/
    @Override
    protected void initData() {
        super.initData();

        //设置标题
        setToolbar(R.mipmap.arrow_white_left, R.string.account_title);
        //获取登录用户信息
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        //数据为空则直接返回
        if (userInfo == null) return;
        //用户名称，班级，最后一次上线时间
        mNameTv.setText(mNameTv.getText().toString().concat(userInfo.getUserName()));
        // The text is appended, not replaced, so each label's layout text stays as a prefix in
        // front of the value. Calling initData again on the same views would append the values a
        // second time.
        mClassTv.setText(mClassTv.getText().toString().concat(userInfo.getUserLevelName()));
        mTimeTv.setText(mTimeTv.getText().toString().concat(userInfo.getLastLoginTime()));
    }

    /******************************************************************************************************************
     * @Title: setListener
     * @Description: 初始化监听
     *****************************************************************************************************************/
    @Override
    protected void setListener() {
        super.setListener();
        // Wiring the click here depends on initView having already set mLogoutBtn.
        mLogoutBtn.setOnClickListener(mOnClick);
    }

    /******************************************************************************************************************
     * @Title: getLayoutId
     * @Description: 获取布局 ID
     *****************************************************************************************************************/
    @Override
    public int getLayoutId() {
        // This layout must contain the four ids that initView looks up.
        return R.layout.activity_account;
    }


}
