/*
 * Fetches the update-check response over HTTP(S) on a background thread and hands a non-empty body
 * to CheckUpdateRespParse on the main thread. Any failure is raised as an exception inside
 * doInBackground. For the primary host, a new check against a backup host is started with the same
 * listener. For any other host, the error message goes through publishProgress so onProgressUpdate
 * can call onFailure on the main thread. On failure doInBackground returns null, which
 * onPostExecute skips.
 */
package com.evrolix.upgrade.check;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.evrolix.upgrade.UpgradeSDK;
import com.evrolix.upgrade.utils.UpgradeLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class CheckAppUpdateTask extends AsyncTask<String, String, String> {
    private CheckAppUpdateListener mListener;
    private static final String TAG = "CheckAppUpdateTask";

    public CheckAppUpdateTask(CheckAppUpdateListener listener) {
        mListener = listener;
    }

    private static final String PRIMARY_HOST_NAME = "update.example";

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        UpgradeLog.d("check start");
    }

    /**
     * Timeouts in milliseconds: 10 s to connect, 20 s to read.
     */
    private static final int CONNECT_TIMEOUT = 10 * 1000;
    private static final int READ_TIMEOUT = 20 * 1000;

    @Override
    protected String doInBackground(String... params) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(params[0]);
            conn = (HttpURLConnection) url.openConnection();
            if (conn instanceof HttpsURLConnection) {
                ((HttpsURLConnection) conn).setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                        return defaultVerifier.verify(s, sslSession)
                                || defaultVerifier.verify(PRIMARY_HOST_NAME, sslSession);
                    }
                });
            }
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setRequestProperty("Content-Type", "application/json");
            // getResponseCode sends the request; a non-200 code such as 404 becomes an exception
            // whose message reads "404 : Not Found".
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new Exception(code + " : " + conn.getResponseMessage());
            }
            String resp = getStringFromInputStream(conn.getInputStream());
            UpgradeLog.d("check response complete : " + resp);
            // An empty body is treated like a failed request and takes the same fallback or error
            // path.
            if (!TextUtils.isEmpty(resp)) {
                return resp;
            } else {
                throw new Exception("resp is null or \"\"");
            }
        } catch (Exception e) {
            e.printStackTrace();
            UpgradeLog.d("check response error : " + e.getMessage());
            // Matching is by substring of the requested URL, so only checks built on the primary
            // host trigger the fallback; the backup check reports through its own task, and this
            // task publishes nothing.
            if (params[0].contains("https://update.example:11002/UserCenterAPI/system/")) {
                // 主地址失败时改用备用地址重试
                UpgradeSDK.checkAppUpdateWithHost("https://203.0.113.10:11002/UserCenterAPI/system/", mListener);
            } else {
                publishProgress(e.getMessage());
            }
        } finally {
            if (conn != null) {
                // Disconnecting in finally releases the connection on both success and failure.
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Reads the stream to its end in 2048-byte chunks and decodes the bytes with the platform
     * default charset; the stream is closed even if a read fails.
     */
    private String getStringFromInputStream(InputStream in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int len = 0;
        byte[] buf = new byte[2048];
        try {
            while ((len = in.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
        } finally {
            in.close();
            baos.close();
        }
        return baos.toString();
    }

    @Override
    protected void onProgressUpdate(String... values) {
        // Used only to deliver failures; values[0] is the exception message given to
        // publishProgress, which may be null.
        mListener.onFailure(values[0]);
    }

    @Override
    protected void onPostExecute(String s) {
        if (TextUtils.isEmpty(s)) {
            // 请求失败或返回空字符串时不解析
            return;
        }
        CheckUpdateRespParse.parseRespToUpgrade(s, mListener);
    }
}
