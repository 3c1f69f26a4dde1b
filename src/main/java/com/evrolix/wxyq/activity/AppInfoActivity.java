/*
 * Shows the app's label and version name, read from PackageManager, and runs an update check on
 * demand. A button click shows a loading dialog and calls UpgradeSDK.checkAppUpdate. The listener
 * then hides the loading dialog and either shows a confirm dialog or a toast. Confirming starts
 * UpgradeSDK.downloadApk. The offered UpgradeInfo is also kept in mUpgradeInfo so the storage
 * permission result can be passed back to UpgradeSDK together with the version to download.
 */
package com.evrolix.wxyq.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evrolix.upgrade.UpgradeSDK;
import com.evrolix.upgrade.check.CheckAppUpdateListener;
import com.evrolix.upgrade.check.UpgradeInfo;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.dialog.SelectFragment;
import com.evrolix.wxyq.utils.App;
import com.evrolix.wxyq.utils.AppUtils;
import com.evrolix.wxyq.utils.ToastUtil;

/******************************************************************************************************************
 * @ClassName AppInfoActivity 类名称
 *
 * @Description  App 信息
 *****************************************************************************************************************/

public class AppInfoActivity extends BaseActivity {

    private TextView mAppNameTv; //App 名称
    private TextView mAppVersionTv; //App版本
    private Button mUpdateBtn; //检测更新
    private SelectFragment mSelectFragment; // 取消或确定 Fragment
    /**
     * Stays null until showUpdateDialog runs, and onRequestPermissionsResult forwards it as it is
     * at that moment.
     */
    private UpgradeInfo mUpgradeInfo; // 提示更新的版本信息，授权存储权限后用它下载

    /******************************************************************************************************************
     * @Title: initView
     * @Description: 初始化控件
     *****************************************************************************************************************/
    @Override
    protected void initView() {
        super.initView();
        mAppNameTv = (TextView) findViewById(R.id.app_tv_name);
        mAppVersionTv = (TextView) findViewById(R.id.app_tv_version);
        mUpdateBtn = (Button) findViewById(R.id.my_btn_check_update);
    }

    /******************************************************************************************************************
     * @Title: initData
     * @Description: 初始化数据
     *****************************************************************************************************************/
    @Override
    protected void initData() {
        super.initData();
        //设置标题
        setToolbar(R.mipmap.arrow_white_left, R.string.my_tv_about);
        try {
            // Flags 0 asks for the basic package record of this app's own package. If the lookup
            // throws NameNotFoundException, both labels keep their layout text.
            PackageInfo info = getPackageManager().getPackageInfo(App.sContext.getPackageName(), 0);
            String name = info.applicationInfo.loadLabel(getPackageManager()).toString();
            String version = info.versionName;
            mAppNameTv.setText(name);
            // Adds a "v" prefix, e.g. versionName "1.2.0" is shown as "v1.2.0".
            mAppVersionTv.setText("v".concat(version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /******************************************************************************************************************
     * @Title: setListener
     * @Description: 初始化监听
     *****************************************************************************************************************/
    @Override
    protected void setListener() {
        super.setListener();
        // 检测更新事件
        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check completes through mAppUpdateListener, and each of its three callbacks
                // hides this loading dialog.
                showLoading(R.string.dialog_loading);
                UpgradeSDK.checkAppUpdate(mAppUpdateListener);
            }
        });

    }


    /**
     * 检测应用更新监听
     */
    CheckAppUpdateListener mAppUpdateListener = new CheckAppUpdateListener() {

        @Override
        public void onUpdate(UpgradeInfo info) {
            hideLoading();
            // Only a strictly higher server version code opens the dialog. For example, installed
            // 5 and server 6 shows the dialog, while server 5 falls through to the same "no
            // update" toast that onUptodate uses.
            if (AppUtils.getVersionCode(AppInfoActivity.this) < info.getVersionCode()) {
                showUpdateDialog(info);
            } else {
                ToastUtil.showShort(AppInfoActivity.this, R.string.toast_update_none);
            }
        }

        @Override
        public void onUptodate() {
            hideLoading();
            ToastUtil.showShort(AppInfoActivity.this, R.string.toast_update_none);
        }

        @Override
        public void onFailure(String errMsg) {
            hideLoading();
            // errMsg is not shown; the user only sees the generic failure toast.
            ToastUtil.showShort(AppInfoActivity.this, R.string.toast_update_fail);
        }
    };

    /**
     * 检测到有最新版本，显示更新提示
     */
    private void showUpdateDialog(final UpgradeInfo upgradeInfo) {
        // The fragment is created once and reused for later checks.
        if (mSelectFragment == null) {
            mSelectFragment = new SelectFragment();
        }
        // Saved before the dialog opens so that a later permission result still has the version to
        // download.
        mUpgradeInfo = upgradeInfo;
        mSelectFragment.show(getFragmentManager(), "showDeleteDialog");
        mSelectFragment.setTitle("当前最新版本为 " + upgradeInfo.getVersionName() + "，是否立马更新");
        // The listener is replaced on each call, so confirm downloads the upgradeInfo captured for
        // this dialog.
        mSelectFragment.setOnSelectListener(new SelectFragment.OnSelectListener() {
            @Override
            public void confirm() {
                mSelectFragment.dismiss();
                UpgradeSDK.downloadApk(AppInfoActivity.this, upgradeInfo);

            }

            @Override
            public void cancel() {
                mSelectFragment.dismiss();
            }
        });
    }

    /******************************************************************************************************************
     * @Title: getLayoutId
     * @Description: 获取布局 ID
     *****************************************************************************************************************/
    @Override
    public int getLayoutId() {
        return R.layout.activity_app_info;
    }

    // 存储权限请求结果交给 UpgradeSDK，同意后开始下载
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is forwarded along with the saved info, whatever its
        // requestCode.
        UpgradeSDK.onRequestPermissionsResult(requestCode, permissions, grantResults, this, mUpgradeInfo);
    }


}
