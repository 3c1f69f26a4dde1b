package com.evrolix.ss.core;

import android.content.Intent;
import android.net.VpnService;

import com.evrolix.ss.bean.AppProxyConfig;

import java.util.List;

/**
 * Stand-in for the local VPN. The real one builds a device interface that carries the traffic of
 * the proxied URLs to the shadowsocks servers; that tunnel cannot be built here. This service only
 * runs the life cycle: it keeps the configuration and the proxied URLs it was started with, and
 * IsRunning is true from its start until onDestroy.
 */
public class LocalVpnService extends VpnService {
    static final String EXTRA_CONFIG = "app_proxy_config";
    static final String EXTRA_PROXY_URLS = "proxy_urls";

    public static boolean IsRunning;

    private AppProxyConfig mConfig;
    private List<String> mProxyUrls;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mConfig = (AppProxyConfig) intent.getSerializableExtra(EXTRA_CONFIG);
        mProxyUrls = intent.getStringArrayListExtra(EXTRA_PROXY_URLS);
        IsRunning = true;
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        IsRunning = false;
        super.onDestroy();
    }
}
