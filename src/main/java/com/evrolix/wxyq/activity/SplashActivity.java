/*
 * Picks the first screen. onCreate goes straight to startNext when phone-state access is already
 * granted; otherwise it asks for it, and onRequestPermissionsResult either continues with
 * startNext or closes the activity. startNext opens MainActivity only when RealmManager returns a
 * user who reports being logged in, and LoginActivity in every other case.
 */
package com.evrolix.wxyq.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;

/******************************************************************************************************************
 * @ClassName SplashActivity 类名称
 *
 * @Description 启动页：申请读取手机状态权限（登录时读取 IMEI），已登录进入首页，否则进入登录页
 *****************************************************************************************************************/

public class SplashActivity extends BaseActivity {

    /**
     * Request code for the single permission request made in onCreate.
     */
    private static final int REQUEST_PHONE_STATE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            startNext();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_STATE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 没有权限无法登录，直接退出
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startNext();
        } else {
            finish();
        }
    }

    private void startNext() {
        UserInfoRealm user = RealmManager.getUserInfo();
        // A missing user record (null) counts as not logged in, so a first launch lands on the
        // login page.
        boolean isLogin = user != null && user.isLogin();
        startActivity(new Intent(this, isLogin ? MainActivity.class : LoginActivity.class));
        // finish() takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    /**
     * 启动页没有布局
     */
    @Override
    public int getLayoutId() {
        return 0;
    }
}
