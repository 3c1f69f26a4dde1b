/*
 * Mutable record of one download, shared by the manager that creates it and the thread that
 * updates its status and byte counts. Listeners get clone() snapshots, so the values they see stay
 * fixed while the thread keeps writing.
 */
package com.evrolix.upgrade.download;

/**
 * 下载信息类，记录了下载过的文件的信息，包括下载文件的操作、下载的状态、下载文件的尺寸、保存路径
 */
public class UpdateDownloadInfo implements Cloneable {
	//阻塞
	static final int WAIT = 0;
	//等待
	static final int PREPARE = 1;
	//开始
	static final int START = 2;
	//停止
	static final int STOP = 3;
	//完成
	static final int FINISH = 4;

	//当前状态
	private int mStatus;
	//文件名
	private String mFileName;
	//文件绝对路径
	private String mAbsolutePath;
	//下载链接
	private String mDownloadUrl;
	//已下载文件大小，实时刷新
	private int mDownloadSize;
	//文件总大小
	private int mFileSize;

	public int getStatus() {
		return mStatus;
	}

	public void setStatus(int status) {
		this.mStatus = status;
	}

	public String getFileName() {
		return mFileName;
	}

	public void setFileName(String fileName) {
		this.mFileName = fileName;
	}

	public String getAbsolutePath() {
		return mAbsolutePath;
	}

	public void setAbsolutePath(String absolutePath) {
		this.mAbsolutePath = absolutePath;
	}

	public String getDownloadUrl() {
		return mDownloadUrl;
	}

	public void setDownloadUrl(String url) {
		this.mDownloadUrl = url;
	}

	public int getDownloadSize() {
		return mDownloadSize;
	}

	public void setDownloadSize(int downloadSize) {
		this.mDownloadSize = downloadSize;
	}

	public int getFileSize() {
		return mFileSize;
	}

	public void setFileSize(int totalSize)
	{
		this.mFileSize = totalSize;
	}

	/**
	 * A nonzero byte count means part of the file is already on disk, so the next run asks for a
	 * byte range and reports retry instead of start.
	 */
	public boolean isRetry() {
		return mDownloadSize != 0;
	}

	/**
	 * Shallow copy of int and String fields, so later setters on the original do not show in the
	 * snapshot. The class implements Cloneable, so Object.clone does not reach the null return.
	 */
	@Override
	public UpdateDownloadInfo clone()
	{
		try {
			return (UpdateDownloadInfo)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}
}
