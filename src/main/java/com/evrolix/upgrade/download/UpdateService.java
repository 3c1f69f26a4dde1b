/*
 * Foreground service that downloads an upgrade APK into the Download folder of external storage
 * and opens the installer when done. Each start command either installs a file that already parses
 * as an APK or registers the retry receiver and hands the URL to UpdateManager, whose listener
 * drives the notification. The receiver may start the service again, so onStartCommand can run
 * repeatedly for one download. Destroying the service unregisters the receiver and releases the
 * manager singleton.
 */
package com.evrolix.upgrade.download;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import com.evrolix.upgrade.check.UpgradeInfo;
import com.evrolix.upgrade.utils.NetUtil;
import com.evrolix.upgrade.utils.UpgradeLog;

import java.io.File;

/**
 * 下载服务类，执行文件下载、创建文件目录、监听文件下载状态
 * 文件下载完毕后打开安装界面
 */
public class UpdateService extends Service {
	private static final String APK_DIR_PATH = File.separator + "Download";
	//Activity与Service进行数据通讯的键所对应的值
	private static final String KEY_UPGRADE_INFO = "upgrade_info";
	private String mDirPath;
	private UpdateNotification mUpdateNotification;
	public UpgradeInfo mUpgradeInfo;
	//广播接收器
	private BroadcastReceiver mBroadcastReceiver;

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public static Intent newIntent(Context context, UpgradeInfo upgradeInfo) {
		Intent intent = new Intent(context, UpdateService.class);
		intent.putExtra(KEY_UPGRADE_INFO, upgradeInfo);
		return intent;
	}


	@Override
	public void onCreate() {
		//判断是否挂载了SD卡
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			mDirPath = Environment.getExternalStorageDirectory().getPath() + APK_DIR_PATH;
			mUpdateNotification = new UpdateNotification(this);
			mUpdateNotification.startForeground(this);
		} else {
			UpgradeLog.e("UpdateService : SDK没有挂载");
			//没有挂载SD卡，无法下载文件
			stopSelf();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		//系统重启服务时没有 intent，也就没有下载信息
		if (intent == null) {
			stopSelf();
			return START_NOT_STICKY;
		}
		mUpgradeInfo = intent.getParcelableExtra(KEY_UPGRADE_INFO);

		//没有挂载SD卡时没有下载目录
		if (mDirPath == null) {
			stopSelf();
			return super.onStartCommand(intent, flags, startId);
		}

		File dirFile = new File(mDirPath);
		if (!dirFile.exists()) {
			//创建并设置目录
			if (!dirFile.mkdirs()) {
				//保存路径的文件路径错误，停止下载
				UpgradeLog.e("UpdateService : 文件路径错误");
				stopSelf();
				return super.onStartCommand(intent, flags, startId);
			}
		}

		File apkFile = new File(dirFile.getPath() + File.separator + mUpgradeInfo.getFileName());
		// A partly downloaded file does not parse as a package, so it falls through to the
		// download and is resumed rather than installed.
		if (isApkFile(apkFile)) {
			// 如果文件已存在则打开安装，否则下载
			install(apkFile);
			UpgradeLog.d("UpdateService : 已经下载了，不需重新下载");
			stopSelf();
			return super.onStartCommand(intent, flags, startId);
		}
		registerReceiver();
		startDownload(mUpgradeInfo.getDownloadUrl(), mUpgradeInfo.getFileName());
		// Service.onStartCommand returns START_STICKY by default, so a killed service may be
		// recreated with a null intent, which the first check stops.
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * 开始下载
	 *
	 * @param url     下载链接
	 * @param apkName apk名
	 */
	private void startDownload(String url, String apkName) {
		UpgradeLog.d("UpdateService : 开始下载apk");
		// The manager builds the file path from this directory plus apkName, the same path
		// onStartCommand checks.
		UpdateManager.getInstance().setDownloadDir(mDirPath);
		UpdateManager.getInstance().start(url, apkName, new OnDownloadListener() {
			@Override
			public void start(UpdateDownloadInfo info) {
				//显示通知
				mUpdateNotification.onStartNotification();
			}

			@Override
			public void completed(UpdateDownloadInfo info) {
				//文件下载完就退出并且将通知取消
				File apkFile = new File(info.getAbsolutePath());
				if (isApkFile(apkFile)) {
					install(apkFile);
				}
				mUpdateNotification.cancelNotification();
				stopSelf();
			}

			@Override
			public void progress(UpdateDownloadInfo info, int downloadedSize, int fileSize, int speed) {
				//更新通知栏上的进度
				mUpdateNotification.onProgressNotification((int) (downloadedSize * 1.0F / fileSize * 100));
			}

			@Override
			public void error(UpdateDownloadInfo info, Exception e) {
				String msg = "下载失败";

				// Connectivity is checked again here, so the message reflects the network at the
				// time of the failure.
				if (!NetUtil.isNetworkConnected(getApplicationContext())) {
					msg = "网络异常，请检查网络";
				}

				mUpdateNotification.onFailedNotification(msg);
			}

			@Override
			public void stop(UpdateDownloadInfo info) {
				mUpdateNotification.onStopNotification();
			}

			@Override
			public void retry(UpdateDownloadInfo info) {

			}
		});
	}

	/**
	 * 根据文件内容判断是否是apk文件
	 *
	 * @param file File
	 * @return true, 是apk文件; false, 不是apk文件
	 */
	private boolean isApkFile(File file) {
		return file.exists() && file.isFile() && checkApkFile(file.getPath());
	}

	/**
	 * 根据文件内容判断是否是apk文件
	 *
	 * @param apkFilePath 文件路径
	 * @return true, 是apk文件; false, 不是apk文件
	 */
	public boolean checkApkFile(String apkFilePath) {
		boolean result = false;
		try {
			PackageManager pm = getPackageManager();
			// getPackageArchiveInfo returns null for a file it cannot parse as a package, so an
			// incomplete download gives false.
			PackageInfo pi = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 安装文件
	 *
	 * @param file 文件
	 */
	public void install(File file) {
		Intent install = new Intent(Intent.ACTION_VIEW);
		Uri fileUri;
		// From Android N the file goes through a FileProvider with authority packageName plus
		// ".fileprovider", and the installer is granted read access to that URI. NEW_TASK is set
		// on both paths because the activity is started from a service.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			fileUri = FileProvider.getUriForFile(getBaseContext(),
					getPackageName() + ".fileprovider", file);
		} else {
			fileUri = Uri.fromFile(file);
			install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		install.setDataAndType(fileUri, "application/vnd.android.package-archive");
		startActivity(install);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver();
		// Releasing the manager drops its per-URL state, so a later service instance starts the
		// file from byte zero.
		UpdateManager.release();
		mUpgradeInfo = null;
		mUpdateNotification = null;
		super.onDestroy();
	}

	/**
	 * 注册广播，接收断点续传信号
	 */
	private void registerReceiver() {
		// onStartCommand can run several times for one download, so this check keeps a single
		// receiver registered.
		if (mBroadcastReceiver != null) {
			return;
		}
		UpgradeLog.d("UpdateService : registerReceiver");
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.evrolix.upgrade.download.updatereceiver.retry");
		// CONNECTIVITY_ACTION is sticky, so registering delivers the current state at once;
		// UpdateReceiver only records that first delivery.
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		mBroadcastReceiver = new UpdateReceiver(mUpgradeInfo);
		registerReceiver(mBroadcastReceiver, intentFilter);
	}

	/**
	 * 解除广播接收器
	 */
	private void unregisterReceiver() {
		if (mBroadcastReceiver != null) {
			UpgradeLog.d("UpdateService : unregisterReceiver");
			unregisterReceiver(mBroadcastReceiver);
			mBroadcastReceiver = null;
		}
	}
}
