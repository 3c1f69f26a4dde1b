/*
 * Static helpers that read device hardware identifiers from Android system services: the Wi-Fi MAC
 * address from the current connection info, and the telephony device ID.
 */
package com.evrolix.wxyq.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * 系统工具类
 */
public class SystemUtils {

    /**
     * Throwing here keeps the class static-only, even if something constructs it through
     * reflection.
     */
    private SystemUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }
    @SuppressLint("HardwareIds")
    public static String getPhoneImei(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }

}
