/*
 * Entry points for an app to check a server for a newer version and to fetch the update. A check
 * appends the system ID from UpgradeConfig to a host URL and runs a CheckAppUpdateTask, whose
 * listener receives the result. On Android M and later, a download first needs the write-storage
 * permission. When that permission is missing, the request is sent and the caller must route the
 * permission result back through onRequestPermissionsResult, which restarts the download. The
 * download itself runs in UpdateService, and UpdateManager stops it given the download URL.
 */
package com.evrolix.upgrade;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.evrolix.upgrade.check.CheckAppUpdateListener;
import com.evrolix.upgrade.check.CheckAppUpdateTask;
import com.evrolix.upgrade.check.UpgradeInfo;
import com.evrolix.upgrade.config.UpgradeConfig;
import com.evrolix.upgrade.download.UpdateManager;
import com.evrolix.upgrade.download.UpdateService;
import com.evrolix.upgrade.utils.NetUtil;
import com.evrolix.upgrade.utils.UpgradeLog;

public class UpgradeSDK {
    /**
     * Request code sent with the storage permission request; onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    private static final int RC_WRITE_EXTERNAL_STORAGE = 6;

    /**
     * 检查版本更新
     */
    public static CheckAppUpdateTask checkAppUpdate(CheckAppUpdateListener listener) {
        return checkAppUpdateWithHost(NetUtil.toServer("https://update.example:11002/UserCenterAPI/system/"), listener);
    }

    public static CheckAppUpdateTask checkAppUpdateWithHost(String host, CheckAppUpdateListener listener) {
        // UpgradeConfig.init must have run first, otherwise the system ID is null and the URL ends
        // in the text "null".
        String url = host + UpgradeConfig.getSystemId();
        CheckAppUpdateTask task = new CheckAppUpdateTask(listener);
        // The check runs asynchronously, and the returned task can be cancelled through
        // AsyncTask.cancel.
        task.execute(url);
        return task;
    }

    /**
     * 检查读写SD权限：是否有读写本地磁盘中文件的权限
     */
    private static boolean checkPermission(FragmentActivity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    RC_WRITE_EXTERNAL_STORAGE);
            UpgradeLog.d("没有权限，发送请求权限");
            // A false result means the download waits until the permission result is passed to
            // onRequestPermissionsResult.
            return false;
        } else {
            return true;
        }
    }

    /**
     * 下载apk并安装：启动service下载
     */
    public static void downloadApk(FragmentActivity activity, UpgradeInfo upgradeInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below M, permissions are granted at install, so no runtime check is made.
            if (!checkPermission(activity)) {
                return;
            }
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            activity.startForegroundService(UpdateService.newIntent(activity, upgradeInfo));
        } else {
            activity.startService(UpdateService.newIntent(activity, upgradeInfo));
        }
    }

    public static void stopDownloadApk(FragmentActivity activity, UpgradeInfo upgradeInfo) {
        // The download is identified by its URL, so upgradeInfo must carry the same URL that
        // started it.
        UpdateManager.getInstance().stop(upgradeInfo.getDownloadUrl());
    }

    /**
     * 请求请求写入SD卡权限回调：重调下载代码
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults,
                                                  FragmentActivity activity, UpgradeInfo upgradeInfo) {
        if (requestCode == RC_WRITE_EXTERNAL_STORAGE) {
            // Only one permission was requested, so only the first result is checked; on denial or
            // an empty result nothing happens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 同意
                UpgradeLog.d("同意请求权限，启动下载service");
                // Re-entering downloadApk checks the permission again, which now passes, and
                // starts the service.
                UpgradeSDK.downloadApk(activity, upgradeInfo);
            }
        }
    }
}
