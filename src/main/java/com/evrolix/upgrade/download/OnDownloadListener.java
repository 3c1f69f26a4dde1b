package com.evrolix.upgrade.download;

/**
 * 下载状态监听，在下载线程或计时线程中调用
 */
public interface OnDownloadListener {
	//开始下载
	void start(UpdateDownloadInfo info);

	//断点续传
	void retry(UpdateDownloadInfo info);

	//下载进度
	void progress(UpdateDownloadInfo info, int downloadedSize, int fileSize, int speed);

	//下载完成
	void completed(UpdateDownloadInfo info);

	//下载停止
	void stop(UpdateDownloadInfo info);

	//下载出错
	void error(UpdateDownloadInfo info, Exception e);
}
