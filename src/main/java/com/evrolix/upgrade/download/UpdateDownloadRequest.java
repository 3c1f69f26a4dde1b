/*
 * Runs one HTTP download on its own thread, writing the body into the file at the info's path and
 * moving the shared info through PREPARE and START to FINISH or STOP. A 200 ms timer reports
 * progress while bytes arrive, and the thread ends with a final progress report plus completed,
 * stop or error. When the info already holds bytes, a Range request resumes writing into the
 * existing file. stopThread, called from another thread, ends the loop.
 */
package com.evrolix.upgrade.download;

import com.evrolix.upgrade.utils.UpgradeLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 文件下载请求类，初始化连接，设定请求方式，创建随机读取文件
 */
public class UpdateDownloadRequest extends Thread {
	//下载信息类
	private UpdateDownloadInfo mInfo;
	//HttpUrlConnection对象
	private HttpURLConnection mConnection;
	//线程对象
	private Thread mThread ;
	//下载状态
	private boolean isStop;
	//下载监听对象
	private OnDownloadListener mDownloadListener;
	/**
	 * Bytes read since the last timer tick; the download thread adds to it and the timer thread
	 * resets it.
	 */
	private Timer mTimer;
	private int mSpeed;

	public UpdateDownloadRequest(UpdateDownloadInfo info, OnDownloadListener listener) {
		this.mInfo = info;
		this.mThread = this;
		this.isStop = false;
		this.mDownloadListener = listener;
	}

	@Override
	public void run() {
		UpgradeLog.d("UpdateDownloadRequest : run");
		try {
			if (!mInfo.isRetry()) {
				mDownloadListener.start(mInfo.clone());
			} else {
				mDownloadListener.retry(mInfo.clone());
			}
			mInfo.setStatus(UpdateDownloadInfo.PREPARE);
			//监听下载速度
			mTimer = new Timer();
			mTimer.schedule(new SpeedTask(), 200, 200);
			//初始化HttpURLConnection
			mConnection = initConnection(mInfo);
			//连接到服务器
			mConnection.connect();
			int responseCode = mConnection.getResponseCode();
			mInfo.setStatus(UpdateDownloadInfo.START);
			// Counts reset unless this is a resume and the server sent Content-Range; a full
			// response restarts at offset 0 with the new Content-Length as total.
			if (!isSupportResumeByServer(mConnection) || !mInfo.isRetry()) {
				mInfo.setFileSize(mConnection.getContentLength());
				mInfo.setDownloadSize(0);
				mSpeed = 0;
			}
			//获取随机读取文件
			RandomAccessFile randomAccessFile = getRandomAccessFile(mInfo);
			byte[] buffer = new byte[8096];
			int len = 0;

			// For any other status the loop is skipped and len stays 0, so the run ends through
			// the stop callback.
			if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
				//读取流
				InputStream inputStream = mConnection.getInputStream();
				while (!isStop) {
					len = inputStream.read(buffer);
					if (len == -1) {
						break;
					}

					mInfo.setDownloadSize(mInfo.getDownloadSize() + len);
					randomAccessFile.write(buffer, 0, len);

					//计算速度
					mSpeed += len;
				}
			}
			mDownloadListener.progress(mInfo.clone(), mInfo.getDownloadSize(), mInfo.getFileSize(), mSpeed);
			// Only end of stream leaves len at -1; leaving through isStop keeps the last positive
			// count and reports stop.
			if (len == -1) {
				mInfo.setStatus(UpdateDownloadInfo.FINISH);
				if (mDownloadListener != null) {
					mDownloadListener.completed(mInfo.clone());
				}
			} else {
				mInfo.setStatus(UpdateDownloadInfo.STOP);
				if (mDownloadListener != null) {
					mDownloadListener.stop(mInfo.clone());
				}
			}
			randomAccessFile.close();
		} catch (IOException e) {
			e.printStackTrace();
			if (mDownloadListener != null) {
				// UpdateReceiver keeps this flag; a failure while the network is reported up
				// counts as a stop, otherwise as an error.
				if (UpdateReceiver.isNetConnected()) {
					mDownloadListener.stop(mInfo.clone());
				} else {
					mDownloadListener.error(mInfo.clone(), e);
				}
			}
			mInfo.setStatus(UpdateDownloadInfo.STOP);
		} finally {
			if (mConnection != null) {
				mConnection.disconnect();
			}
			// Cancelling the timer on every exit means no timer progress follows completed, stop
			// or error.
			mTimer.cancel();
			isStop = true;
		}
	}

	/**
	 * 创建并初始化HttpURLConnection
	 *
	 * @param info 下载信息
	 * @return HttpURLConnection
	 */
	public HttpURLConnection initConnection(UpdateDownloadInfo info) throws IOException {
		HttpURLConnection connection;

		connection = (HttpURLConnection) new URL(mInfo.getDownloadUrl()).openConnection();

		connection.setRequestMethod("GET");
		connection.setConnectTimeout(8000);
		connection.setReadTimeout(8000);
		if (mInfo.isRetry()) {
			// Example: 1000 of 5000 bytes saved gives bytes=999-4999, and getRandomAccessFile
			// seeks to 999 to match, so each byte lands at the offset it names.
			String inteval = "bytes=" + (info.getDownloadSize() - 1) + "-" + (info.getFileSize() - 1);
			connection.setRequestProperty("Range", inteval);
		}
		return connection;
	}

	/**
	 * 获取随机读取文件
	 *
	 * @param info 下载信息
	 * @return 随机读取文件
	 * @throws IOException 异常
	 */
	public RandomAccessFile getRandomAccessFile(UpdateDownloadInfo info) throws IOException {
		File file = new File(info.getAbsolutePath());
		if (!file.exists()) {
			file.createNewFile();
		}
		RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
		if (info.isRetry()) {
			randomAccessFile.seek(info.getDownloadSize() - 1);
		}
		return randomAccessFile;
	}

	/**
	 * 根据服务器的响应判定是否支持断点续传功能
	 *
	 * @param connection HttpURLConnection
	 * @return true, 支持断点续传；false, 不支持断点续传
	 */
	public boolean isSupportResumeByServer(HttpURLConnection connection) {
		if (connection.getHeaderField("Content-Range") != null) {
			return true;
		}
		return false;
	}

	/**
	 * Disconnecting unblocks a read waiting on the socket, which the flag alone cannot end.
	 */
	public void stopThread() {
		isStop = true;
		if (mThread != null) {
			mThread.interrupt();
		}
		if (mConnection != null) {
			mConnection.disconnect();
		}
	}

	class SpeedTask extends TimerTask {
		@Override
		public void run() {
			if (mDownloadListener != null && !isStop && mInfo.getStatus() == UpdateDownloadInfo.START) {
				// Bytes from one 200 ms tick times 5 give bytes per second: 16192 bytes in a tick
				// report as 80960.
				mDownloadListener.progress(mInfo.clone(), mInfo.getDownloadSize(),
						mInfo.getFileSize(), mSpeed * 5);
			}
			mSpeed = 0;
		}
	}
}
