package com.evrolix.ss.core;

import android.content.Context;
import android.content.Intent;

import com.evrolix.ss.bean.AppProxyConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 海外代理的控制器：保存代理配置和需要走代理的地址，启动、停止 LocalVpnService
 */
public class SsMain {
    private Context mContext;
    private AppProxyConfig mConfig;
    private ArrayList<String> mProxyUrls = new ArrayList<>();

    public SsMain(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setConfig(AppProxyConfig config) {
        mConfig = config;
    }

    /**
     * 添加走代理的地址，已有的不重复添加
     */
    public void addProxyUrl(List<String> urls) {
        for (String url : urls) {
            if (!mProxyUrls.contains(url)) {
                mProxyUrls.add(url);
            }
        }
    }

    public void startVPNService() {
        Intent intent = new Intent(mContext, LocalVpnService.class);
        intent.putExtra(LocalVpnService.EXTRA_CONFIG, mConfig);
        intent.putStringArrayListExtra(LocalVpnService.EXTRA_PROXY_URLS, new ArrayList<>(mProxyUrls));
        mContext.startService(intent);
    }

    public void stopProxy() {
        mContext.stopService(new Intent(mContext, LocalVpnService.class));
    }
}
