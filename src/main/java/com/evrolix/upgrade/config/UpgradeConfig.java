/*
 * Holds process-wide settings in static fields that init fills before any update check: the
 * installed versionCode, the system ID appended to the check URL, and the notification icon and
 * title.
 */
package com.evrolix.upgrade.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class UpgradeConfig {
    /**
     * Stays 0 until init runs or when the package lookup fails; in that case any server
     * versionCode above 0 counts as newer.
     */
    private static int sLocalVersionCode;
    private static String sSystemId;
    private static int sNotifyIconResuId;
    private static String sNotifyTitleName;

    public static void init(Context context, String systemId, int notifyIconResId, int notifyTitleResId) {
        sLocalVersionCode = getAppVersionCode(context);
        UpgradeConfig.sSystemId = systemId;
        UpgradeConfig.sNotifyIconResuId = notifyIconResId;
        // The title is resolved to a string once here, so a later locale change does not alter it.
        UpgradeConfig.sNotifyTitleName = context.getApplicationContext().getResources().getString(notifyTitleResId);
    }

    public static int getLocalVersionCode() {
        return sLocalVersionCode;
    }

    public static String getSystemId() {
        return sSystemId;
    }

    public static int getNotifyIconResId() {
        return sNotifyIconResuId;
    }

    public static String getNotifyTitleName() {
        return sNotifyTitleName;
    }

    //获取版本code
    private static int getAppVersionCode(Context context) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            // This integer is what CheckUpdateRespParse compares against the server's VersionCode.
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
