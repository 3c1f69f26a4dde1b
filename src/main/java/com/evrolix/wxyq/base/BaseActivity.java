/*
 * Base for activities that runs a fixed set-up order in onCreate: crash handler init,
 * setContentView, initView, setListener, initData. All toolbar overloads lead to setToolbar(int,
 * String, boolean). That method sets the navigation icon, places the title either in the toolbar's
 * own title or in a separate TextView, installs the toolbar as the action bar and maps a
 * navigation click to back. One loading dialog is created lazily, shown and hidden, and dismissed
 * on destroy.
 */
package com.evrolix.wxyq.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evrolix.wxyq.R;
import com.evrolix.wxyq.dialog.LoadingDialog;
import com.evrolix.wxyq.utils.CrashHandler;
import com.evrolix.wxyq.utils.ViewUtils;

/**
 * 所有的activity需要继承他
 */
public abstract class BaseActivity extends BaseFragmentActivity {

    public TextView mTitleTv;
    public Toolbar mToolbar;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero layout id skips all set-up, including the crash handler and view lookup. The
        // toolbar fields then stay null, so setToolbar calls return early.
        if (getLayoutId() == 0)
            return;

        CrashHandler.getInstance().init(this);
        setContentView(getLayoutId());
        // initView runs before setListener and initData so both can use the views found there. A
        // subclass that overrides initView without calling super leaves the toolbar fields null.
        initView();
        setListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it is not left showing after the activity is destroyed.
        hideLoading();
        ViewUtils.closeKeyboard(this);
    }

    protected void setListener() {
    }

    protected void initView() {
        // Either field is null when the layout lacks that id.
        mToolbar = findViewById(R.id.main_tb);
        mTitleTv = findViewById(R.id.tb_tv_title);
    }

    protected void initData() {
    }

    public abstract int getLayoutId();

    public void refreshMenu() {
        // Invalidates both the options panel and the options menu so the menu is rebuilt.
        getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
        invalidateOptionsMenu();
    }

    /**
     * 设置toolbar左边标题，左边按钮不显示icon
     */
    public void setToolbarLeft(int title) {
        setToolbarLeft(0, title);
    }

    /**
     * 设置toolbar左边标题，左边按钮不显示icon
     */
    public void setToolbarLeft(String title) {
        setToolbarLeft(0, title);
    }

    /**
     * 设置toolbar左边标题，左边按钮显示的icon
     *
     * @param iconId 资源id
     */
    public void setToolbarLeft(int iconId, int title) {
        // A positive value is read as a string resource id; 0 or a negative value gives an empty
        // title.
        String mTitle = title > 0 ? getResources().getString(title) : "";
        setToolbarLeft(iconId, mTitle);
    }

    /**
     * 设置toolbar左边标题，左边按钮显示的icon
     *
     * @param iconId 资源id
     * @param title  标题
     */
    public void setToolbarLeft(int iconId, String title) {
        setToolbar(iconId, title, true);
    }

    /**
     * 设置toolbar右边标题，左边按钮不显示icon
     */
    public void setToolbar(int id) {
        setToolbar(0, id);
    }

    /**
     * 设置toolbar右边标题，左边按钮不显示icon
     */
    public void setToolbar(String title) {
        setToolbar(0, title);
    }

    /**
     * 设置toolbar右边标题，左边按钮显示的icon
     *
     * @param iconId 资源id
     */
    public void setToolbar(int iconId, int title) {
        String mTitle = title > 0 ? getResources().getString(title) : "";
        setToolbar(iconId, mTitle);
    }

    /**
     * 设置toolbar右边标题，左边按钮显示的icon
     *
     * @param iconId 资源id
     * @param title  标题
     */
    public void setToolbar(int iconId, String title) {
        setToolbar(iconId, title, false);
    }

    /**
     * 设置toolbar右边标题，左边按钮显示的icon
     *
     * @param iconId    资源id
     * @param title     标题
     * @param leftTitle true 标题在左边，反之在右边
     */
    public void setToolbar(int iconId, String title, boolean leftTitle) {
        // Without both views nothing is changed, not even the icon or the back action.
        if (mToolbar == null || mTitleTv == null)
            return;
        // title + icon
        if (iconId > 0)
            mToolbar.setNavigationIcon(iconId);
        else
            mToolbar.setNavigationIcon(null);

        // An empty title clears the toolbar's own title but leaves the text of mTitleTv as it was.
        if (!TextUtils.isEmpty(title)) {
            if (leftTitle) {
                mToolbar.setTitle(title);
                mTitleTv.setText("");
            } else {
                mToolbar.setTitle("");
                mTitleTv.setText(title);
            }
        } else {
            mToolbar.setTitle("");
        }
        setSupportActionBar(mToolbar);
        // 设定返回动作
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void showLoading(int resId) {
        // The first call creates the dialog. A later call while it is showing returns at once, so
        // its resId is ignored.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        } else if (isLoading()) {
            return;
        }
        mLoadingDialog.show(resId);
    }

    public void hideLoading() {
        if (isLoading()) {
            mLoadingDialog.dismiss();
        }
    }

    public boolean isLoading() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }
}
