/*
 * Builds the personal tab: initView looks up the account row and four text entries, setListener
 * gives all five one shared click handler that opens a matching activity, and initData fills in
 * the stored user's name and shows the attendance entry only when that user holds the attendance
 * power.
 */
package com.evrolix.wxyq.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrolix.wxyq.R;
import com.evrolix.wxyq.activity.AccountActivity;
import com.evrolix.wxyq.activity.AppInfoActivity;
import com.evrolix.wxyq.activity.ArticleCollectActivity;
import com.evrolix.wxyq.activity.AttendantActivity;
import com.evrolix.wxyq.activity.SettingActivity;
import com.evrolix.wxyq.base.BaseFragment;
import com.evrolix.wxyq.base.Constants;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;

public class MyFragment extends BaseFragment {
    private TextView mAccountNameTv;
    private TextView mCollectTv;//文章收藏
    private TextView mSettingTv;
    private TextView mAboutTv;
    /**
     * initUserData only ever sets this VISIBLE and never hides it, so its hidden state for users
     * without the power comes from the layout.
     */
    private TextView mAttendantTv;//考勤
    private LinearLayout mAccountLly;//账号信息
    @Override
    protected void initView() {
        super.initView();
        mAccountNameTv = mView.findViewById(R.id.my_tv_name);
        mAccountLly = mView.findViewById(R.id.my_lly_accountinfo);
        mAttendantTv =  mView.findViewById(R.id.my_tv_attendant);
        mCollectTv = mView.findViewById(R.id.my_tv_collect);
        mSettingTv = mView.findViewById(R.id.my_tv_setting);
        mAboutTv = mView.findViewById(R.id.my_tv_about);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // All five views share one listener, which tells them apart by view id in mOnClick.
        mAccountLly.setOnClickListener(mOnClick);
        mAttendantTv.setOnClickListener(mOnClick);
        mCollectTv.setOnClickListener(mOnClick);
        mSettingTv.setOnClickListener(mOnClick);
        mAboutTv.setOnClickListener(mOnClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Created as a field initializer, so it already exists when setListener hands it out; ids
     * outside the switch do nothing.
     */
    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Each case opens an activity from mContext with no extras, so the target screens
                // must load their own data.
                case R.id.my_lly_accountinfo://账号信息
                    startActivity(new Intent(mContext, AccountActivity.class));
                    break;
                case R.id.my_tv_attendant://考勤
                    startActivity(new Intent(mContext, AttendantActivity.class));
                    break;
                case R.id.my_tv_collect://文章收藏
                    startActivity(new Intent(mContext, ArticleCollectActivity.class));
                    break;
                case R.id.my_tv_setting://设置
                    startActivity(new Intent(mContext, SettingActivity.class));
                    break;
                case R.id.my_tv_about://关于应用
                    startActivity(new Intent(mContext, AppInfoActivity.class));
                    break;
            }
        }
    };
    @Override
    protected void initData() {
        super.initData();
        initUserData();
    }

    /**
     * With no stored user this returns before touching any view, leaving the name text and the
     * attendance entry as the layout sets them.
     */
    private void initUserData() {
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        if (userInfo == null) {
            return;
        }
        mAccountNameTv.setText(userInfo.getUserName());
        //有考勤权限时显示考勤入口
        if (RealmManager.hasUserPower(Constants.POWER_ATTENDANT)) {
            // Showing the entry here also makes its click, already wired in setListener,
            // reachable.
            mAttendantTv.setVisibility(View.VISIBLE);
        }
    }
}
