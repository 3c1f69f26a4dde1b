/*
 * Shows one ongoing progress notification under a fixed id and rewrites it as a download starts,
 * advances, stops or fails. One builder is kept and mutated, so each update keeps the title, icon
 * and content intent. Tapping the notification sends the retry broadcast that UpdateReceiver
 * listens for.
 */
package com.evrolix.upgrade.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.evrolix.upgrade.config.UpgradeConfig;

/**
 * Notification,用于显示通知的显示
 */
public class UpdateNotification {
	private static final int NOTIFICATION_ID = 1;
	private static final int COMPLETE_PROGRESS = 100;

	private Notification mNotification;
	private NotificationManager mNotificationManager;
	private NotificationCompat.Builder mBuilder;
	private int mCurrentProgress;

	public UpdateNotification(Context context) {
		try {
			mNotificationManager = (NotificationManager) context.getApplicationContext().
					getSystemService(Context.NOTIFICATION_SERVICE);

			// From Android O a notification needs a channel, so a silent, non-vibrating download
			// channel is created before the builder is bound to it.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
				mBuilder = new NotificationCompat.Builder(context.getApplicationContext());
			} else {
				String CHANNEL_ID = "download";
				String CHANNEL_NAME = "下载";
				int importance = NotificationManager.IMPORTANCE_DEFAULT;
				NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
				mChannel.canBypassDnd();//可否绕过请勿打扰模式
				mChannel.enableLights(false);//关闭闪光
				mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏不可见
				mChannel.setLightColor(Color.RED);//闪光颜色
				mChannel.canShowBadge();//是否显示角标
				mChannel.enableVibration(false);
				mChannel.setSound(null, null);//关闭通知声音
				mChannel.getGroup();//获取通知渠道组
				mChannel.setBypassDnd(false);//不绕过请勿打扰模式
				mChannel.setVibrationPattern(new long[]{100, 100, 200});//震动的模式
				mChannel.shouldShowLights();//是否会闪光
				NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				manager.createNotificationChannel(mChannel);
				mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID);
			}
			Intent intent = new Intent("com.evrolix.upgrade.download.updatereceiver.retry");
			// Request code 0 with FLAG_UPDATE_CURRENT gives every instance the same PendingIntent
			// for the retry action.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

			mBuilder.setContentIntent(pendingIntent);

			mBuilder.setSmallIcon(UpgradeConfig.getNotifyIconResId())
					.setContentTitle(UpgradeConfig.getNotifyTitleName())
					.setOngoing(true)
					.setContentIntent(pendingIntent);
			mNotification = mBuilder.build();
			mCurrentProgress = 0;
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("UpdateNotification", e.getMessage());
		}
	}

	/**
	 * 以下载通知把服务设为前台服务（用 startForegroundService 启动时必须调用）
	 */
	public void startForeground(Service service) {
		// Same id as notifyUser, so later updates replace the foreground notification instead of
		// adding a second one.
		service.startForeground(NOTIFICATION_ID, mNotification);
	}

	/**
	 * 下载开始时通知栏显示
	 */
	public void onStartNotification() {
		mBuilder.setTicker("开始下载");
		mBuilder.setProgress(COMPLETE_PROGRESS, mCurrentProgress, false);
		mBuilder.setContentText("已下载0%");
		notifyUser();
	}

	/**
	 * 下载停止时通知栏显示
	 */
	public void onStopNotification() {
		mBuilder.setProgress(COMPLETE_PROGRESS, mCurrentProgress, false);
		mBuilder.setContentText("停止下载，点击继续");
		notifyUser();
	}

	/**
	 * 下载进度改变时通知栏显示
	 */
	public void onProgressNotification(int progress) {
		// Only a higher percentage is posted, so repeated timer ticks cause no extra notify.
		// Example: at 40, ticks of 40 and 39 are dropped and 41 is shown.
		if (progress > mCurrentProgress) {
			mCurrentProgress = progress;
			mBuilder.setProgress(COMPLETE_PROGRESS, progress, false);
			mBuilder.setContentText("已下载" + progress + "%");
			notifyUser();
		}
	}

	/**
	 * 下载失败时通知栏显示
	 */
	public void onFailedNotification(String errorString) {
		// A max of 0 removes the progress bar, leaving only the error text.
		mBuilder.setProgress(0, 0, false);
		mBuilder.setContentText(errorString);
		notifyUser();
	}

	/**
	 * 用于将通知显示在屏幕
	 */
	private void notifyUser() {
		Notification notification = mBuilder.build();
		// FLAG_NO_CLEAR keeps the entry from being swiped away and FLAG_ONLY_ALERT_ONCE alerts
		// only on the first post under this id; the last assignment leaves defaults at
		// DEFAULT_ALL.
		notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONLY_ALERT_ONCE;
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		notification.defaults = Notification.DEFAULT_ALL;
		mNotificationManager.notify(NOTIFICATION_ID, notification);
	}

	/**
	 * Afterwards this instance has no manager or builder and cannot post again; the service calls
	 * it once on completion, just before stopping.
	 */
	public void cancelNotification() {
		mNotificationManager.cancel(NOTIFICATION_ID);
		mNotificationManager =null;
		mBuilder = null;
	}
}
