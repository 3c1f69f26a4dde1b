package com.evrolix.wxyq.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.base.Constants;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.fragment.ArticleFragment;
import com.evrolix.wxyq.fragment.FavoriteFragment;
import com.evrolix.wxyq.fragment.MsgFragment;
import com.evrolix.wxyq.fragment.MyFragment;
import com.evrolix.wxyq.fragment.OverseasFragment;
import com.evrolix.wxyq.fragment.WarnFragment;
import com.evrolix.wxyq.http.ApiConfig;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.nest.NestData1;
import com.evrolix.wxyq.http.nest.NestData6;
import com.evrolix.wxyq.utils.App;

import rx.functions.Action1;

/******************************************************************************************************************
 * @ClassName MainActivity 类名称
 *
 * @Description 首页：底部标签切换 文章、预警、消息、收藏、境外、我的，预警和消息显示未读数
 *****************************************************************************************************************/

public class MainActivity extends BaseActivity {

    public static MainActivity instance;

    private ArticleFragment mArticleFragment = new ArticleFragment();
    private WarnFragment mWarnFragment = new WarnFragment();
    private MsgFragment mMsgFragment = new MsgFragment();
    private FavoriteFragment mFavoriteFragment = new FavoriteFragment();
    private OverseasFragment mOverseasFragment = new OverseasFragment();
    private MyFragment mMyFragment = new MyFragment();

    private TextView mWarnNumTv, mMsgNumTv;
    private int mWarnUnRead, mMsgUnRead;

    // 底部标签点击
    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tb_tv_title:// 文章、收藏的标题可切换分类
                    if (mCurrentFragment == mArticleFragment) {
                        mArticleFragment.showArticleTab(mToolbar);
                    } else if (mCurrentFragment == mFavoriteFragment) {
                        mFavoriteFragment.showFavoriteTab(mToolbar);
                    }
                    break;
                case R.id.main_tv_article:
                    showTab(mArticleFragment, "");
                    mArticleFragment.updateTitleStr();
                    break;
                case R.id.main_tv_warn:
                    showTab(mWarnFragment, getString(R.string.main_tv_warn));
                    break;
                case R.id.main_tv_msg:
                    showTab(mMsgFragment, getString(R.string.main_tv_msg));
                    break;
                case R.id.main_tv_favorite:
                    showTab(mFavoriteFragment, "");
                    mFavoriteFragment.updateTitleStr();
                    break;
                case R.id.main_tv_overseas:
                    // 回到境外标签时重新启动代理（第一次打开时由页面加载配置后启动）
                    boolean isShown = mOverseasFragment.isAdded();
                    showTab(mOverseasFragment, getString(R.string.main_tv_overseas));
                    if (isShown) mOverseasFragment.startProxy();
                    break;
                case R.id.main_tv_my:
                    showTab(mMyFragment, getString(R.string.main_tv_my));
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        super.initView();
        instance = this;
        mWarnNumTv = (TextView) findViewById(R.id.main_tv_warn_num);
        mMsgNumTv = (TextView) findViewById(R.id.main_tv_msg_num);
        // 按用户权限显示标签
        findViewById(R.id.main_fly_warn).setVisibility(RealmManager.hasUserPower(Constants.POWER_WARN) ? View.VISIBLE : View.GONE);
        findViewById(R.id.main_fly_msg).setVisibility(RealmManager.hasUserPower(Constants.POWER_MESSAGE) ? View.VISIBLE : View.GONE);
        findViewById(R.id.main_tv_favorite).setVisibility(RealmManager.hasUserPower(Constants.POWER_FAVORITE) ? View.VISIBLE : View.GONE);
        findViewById(R.id.main_tv_overseas).setVisibility(RealmManager.hasUserPower(Constants.POWER_OVERSEA) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setListener() {
        super.setListener();
        int[] ids = {R.id.tb_tv_title, R.id.main_tv_article, R.id.main_tv_warn, R.id.main_tv_msg,
                R.id.main_tv_favorite, R.id.main_tv_overseas, R.id.main_tv_my};
        for (int id : ids) {
            findViewById(id).setOnClickListener(mOnClick);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        showTab(mArticleFragment, "");
        if (RealmManager.hasUserPower(Constants.POWER_WARN))
            updateUnRead(1);
        if (RealmManager.hasUserPower(Constants.POWER_MESSAGE))
            updateUnRead(3);
    }

    /**
     * 切换标签；再次点击预警、消息时刷新列表，离开境外时停止代理
     */
    private void showTab(Fragment fragment, String title) {
        if (fragment == mCurrentFragment) {
            if (fragment == mWarnFragment) mWarnFragment.updateData();
            if (fragment == mMsgFragment) mMsgFragment.updateData();
            return;
        }
        if (mCurrentFragment == mOverseasFragment) {
            App.getSsMain().stopProxy();
        }
        setToolbar(title);
        // 只有文章、收藏的标题可以切换分类
        hideNavigation(fragment != mArticleFragment && fragment != mFavoriteFragment);
        addFragment(R.id.main_fl_container, fragment, fragment.getClass().getSimpleName());
        refreshMenu();
    }

    /**
     * 隐藏或显示标题上的分类切换箭头（文章加载中或没有文章标签时隐藏）
     */
    public void hideNavigation(boolean isHide) {
        mTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, isHide ? 0 : R.mipmap.arrow_down_gray, 0);
    }

    /**
     * 从服务器获取未读数
     *
     * @param code 3 消息，1 预警
     */
    public void updateUnRead(int code) {
        final UserInfoRealm user = RealmManager.getUserInfo();
        if (user == null)
            return;
        final Action1<Throwable> onError = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        };
        if (code == 1) {
            NetworkRequest.getInstance().getArticleUnReadNum(user.getSystemType(), user.getUserId(), new Action1<NestData6>() {
                @Override
                public void call(NestData6 response) {
                    if (response != null && response.getStatus())
                        updateUnReadNum(Constants.POWER_WARN, response.getData());
                }
            }, onError);
        } else {
            // 未读消息数 = 未读推荐 + 未读回复
            NetworkRequest.getInstance().getUnReadMsg(ApiConfig.MSG_UNREAD_RECOMMEND, user.getUserId(), "",
                    user.getUserLevel(), Constants.MSG_TYPE_INITIATIVE, new Action1<NestData1<Integer>>() {
                        @Override
                        public void call(final NestData1<Integer> recommend) {
                            NetworkRequest.getInstance().getUnReadMsg(ApiConfig.MSG_UNREAD_REPLY, user.getUserId(), "",
                                    user.getUserLevel(), Constants.MSG_TYPE_INITIATIVE, new Action1<NestData1<Integer>>() {
                                        @Override
                                        public void call(NestData1<Integer> reply) {
                                            updateUnReadNum(Constants.POWER_MESSAGE, getCount(recommend) + getCount(reply));
                                        }
                                    }, onError);
                        }
                    }, onError);
        }
    }

    private int getCount(NestData1<Integer> response) {
        return response != null && response.isStatus() && response.getData() != null ? response.getData() : 0;
    }

    /**
     * 设置未读数
     *
     * @param code Constants.POWER_MESSAGE 消息，Constants.POWER_WARN 预警
     */
    public void updateUnReadNum(int code, int count) {
        if (code == Constants.POWER_WARN) {
            mWarnUnRead = Math.max(count, 0);
            showUnRead(mWarnNumTv, mWarnUnRead);
        } else if (code == Constants.POWER_MESSAGE) {
            mMsgUnRead = Math.max(count, 0);
            showUnRead(mMsgNumTv, mMsgUnRead);
        }
    }

    /**
     * 已读一条，未读数减一
     */
    public void reduceMsgUnRead(int code) {
        updateUnReadNum(code, (code == Constants.POWER_WARN ? mWarnUnRead : mMsgUnRead) - 1);
    }

    private void showUnRead(TextView numTv, int count) {
        numTv.setText(count > 99 ? "99+" : String.valueOf(count));
        numTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // 只有消息页可以写消息
        menu.findItem(R.id.menu_main_send).setVisible(mCurrentFragment == mMsgFragment);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_main_send) {
            startActivity(new Intent(this, MsgSendActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
