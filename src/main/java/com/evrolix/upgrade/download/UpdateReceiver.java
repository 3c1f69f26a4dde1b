/*
 * Reacts to connectivity changes and to the notification's retry broadcast by stopping the
 * download, waiting for a tap on mobile data, or starting UpdateService again to resume. Its
 * static network flag is read by UpdateDownloadRequest to sort IO failures into stop or error.
 */
package com.evrolix.upgrade.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evrolix.upgrade.check.UpgradeInfo;
import com.evrolix.upgrade.utils.NetUtil;
import com.evrolix.upgrade.utils.UpgradeLog;

/**
 * 重试时用的广播
 */
public class UpdateReceiver extends BroadcastReceiver {

	private static boolean isNetConnected = false;

	private UpgradeInfo mUpgradeInfo;

	public UpdateReceiver(UpgradeInfo upgradeInfo) {
		mUpgradeInfo = upgradeInfo;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		UpgradeLog.d("UpdateReceiver : onReceive");
		//根据网络变化情况做出相应的处理
		isNetConnected = NetUtil.isNetworkConnected(context);
		//注册时收到的粘性网络广播只记录网络状态
		if (isInitialStickyBroadcast()) {
			return;
		}
		UpdateNotification notification = new UpdateNotification(context);
		if (!isNetConnected) {
			notification.onFailedNotification("网络异常，请检查网络");
			UpdateManager.getInstance().stop(mUpgradeInfo.getDownloadUrl());
		} else if (NetUtil.isMobileConnected(context) && !"com.evrolix.upgrade.download.updatereceiver.retry".equals(intent.getAction())) {
			//移动网络下等用户点击通知（重试广播）再继续
			notification.onFailedNotification("网络恢复,点击继续");
		} else {
			// A new start command leads through startDownload to UpdateManager.start, which can
			// reuse the stopped info and resume.
			context.startService(UpdateService.newIntent(context, mUpgradeInfo));
		}
	}

	public static boolean isNetConnected() {
		return isNetConnected;
	}
}
