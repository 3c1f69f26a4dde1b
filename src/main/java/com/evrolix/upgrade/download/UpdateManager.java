/*
 * Process-wide registry of downloads keyed by URL: the info for each URL, kept across runs so a
 * stopped download can resume, and the request thread serving it. start and stop are synchronized
 * on the singleton; request threads still change the info objects outside that lock.
 */
package com.evrolix.upgrade.download;

import com.evrolix.upgrade.utils.UpgradeLog;

import java.io.File;
import java.util.HashMap;

/**
 * 下载管理器，对多线程之间的关系进行维护和管理
 */
public class UpdateManager {

	//单例
	private static UpdateManager sInstance;
	//下载文件目录
	private String mDirPath;
	//键为url，值为下载信息，用于同一个链接判定是否已存在下载信息
	private HashMap<String, UpdateDownloadInfo> mKeyInfo = new HashMap<>();
	//键为url，值为下载线程，用于同一个链接判定是否已存在下载线程
	private HashMap<String, UpdateDownloadRequest> mKeyThread = new HashMap<>();

	private UpdateManager() {

	}

	/**
	 * 单例
	 *
	 * @return UpdateManager单例
	 */
	public synchronized static UpdateManager getInstance() {
		if (sInstance == null) {
			UpgradeLog.d("UpdateManager create");
			sInstance = new UpdateManager();
		}
		return sInstance;
	}

	/**
	 * Dropping the instance discards both maps, so a later start builds fresh info with zero bytes
	 * and does not resume.
	 */
	public static synchronized void release() {
		sInstance = null;
	}

	/**
	 * 设置下载目录
	 */
	public boolean setDownloadDir(String dirPath) {
		mDirPath = dirPath;
		File dirFile = new File(mDirPath);
		if (!dirFile.exists()) {
			return dirFile.mkdir();
		}
		UpgradeLog.d("UpdateManager setDownloadDir");
		return true;
	}

	/**
	 * 获取下载目录
	 *
	 * @return mDirPath
	 */
	public String getDownloadDir() {
		return mDirPath;
	}

	/**
	 * 创建并启动下载线程
	 *
	 * @param url          下载链接
	 * @param fileName     文件名
	 * @param downloadListener 下载监听
	 */
	public synchronized void start(String url, String fileName, OnDownloadListener downloadListener) {
		UpgradeLog.d("UpdateManager start");
		//判断对应的线程是否在下载
		UpdateDownloadInfo info = mKeyInfo.get(url);
		if (info != null && (info.getStatus() == UpdateDownloadInfo.START || info.getStatus() == UpdateDownloadInfo.PREPARE)) {
			UpgradeLog.d("UpdateManager start or prepare");
			return;
		}

		//如果集合中不存在就添加
		if (info == null || info.getStatus() == UpdateDownloadInfo.FINISH) {
			info = new UpdateDownloadInfo();
			info.setDownloadUrl(url);
			info.setFileName(fileName);
			info.setStatus(UpdateDownloadInfo.PREPARE);
			info.setAbsolutePath(getDownloadDir() + File.separator + fileName);
			mKeyInfo.put(url, info);
			UpgradeLog.d("UpdateManager create info");
		}

		//创建下载线程并启动
		UpdateDownloadRequest downloadRequest = new UpdateDownloadRequest(info, downloadListener);
		mKeyThread.put(url, downloadRequest);
		downloadRequest.start();

		UpgradeLog.d("UpdateManager thread start");
	}

	/**
	 * 停止一个线程
	 *
	 * @param url 线程对应的链接
	 */
	public synchronized void stop(String url) {
		UpdateDownloadRequest thread = mKeyThread.get(url);
		if (thread != null) {
			if (thread.isAlive()) {
				thread.stopThread();
			}
		}
		// The info stays in mKeyInfo, so the next start for this URL resumes.
		mKeyThread.remove(url);
	}
}
