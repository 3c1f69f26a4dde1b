/*
 * Application subclass whose onCreate stores itself as a static context, then sets up Realm, the
 * upgrade configuration and an SsMain instance before any screen starts.
 */
package com.evrolix.wxyq.utils;

import android.app.Application;
import android.content.Context;

import com.evrolix.ss.core.SsMain;
import com.evrolix.upgrade.config.UpgradeConfig;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.Constants;

import io.realm.Realm;

/**
 * 应用入口：初始化数据库、版本更新配置和境外代理
 */
public class App extends Application {

    public static Context sContext;
    private static SsMain sSsMain;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        Realm.init(this);
        UpgradeConfig.init(this, Constants.SYSTEM_ID, R.mipmap.app_logo, R.string.app_name);
        sSsMain = new SsMain(this);
    }

    /**
     * 境外网站代理（VPN）控制
     */
    public static SsMain getSsMain() {
        // Returns null until onCreate has run.
        return sSsMain;
    }
}
