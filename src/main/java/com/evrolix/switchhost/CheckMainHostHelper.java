/*
 * Probes a host's check URL with one request using the host's configured method, counting only
 * status 200 as proof the main host is reachable. checkMainHost picks the HTTPS or HTTP path from
 * the URL prefix. Both paths use the same 3-second timeouts, log any other status, turn IO errors
 * into false and disconnect in finally.
 */
package com.evrolix.switchhost;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

class CheckMainHostHelper {


    private static boolean httpRequest(SwitchHost host) {
        HttpURLConnection connection = null;
        boolean isSuccess = false;
        try {
            connection = (HttpURLConnection) new URL(host.getCheckMainHostUrl()).openConnection();
            // Both timeouts are 3 seconds in milliseconds, so an unreachable host costs about 3 s
            // to connect plus up to 3 s per read.
            connection.setReadTimeout(3 * 1000);
            connection.setConnectTimeout(3 * 1000);
            connection.setRequestMethod(host.getRequestMethod());
            connection.setDoInput(true);
            connection.connect();

            int responseCode = connection.getResponseCode();
            // Only exactly 200 passes; other 2xx codes such as 204 are logged and reported as
            // failure.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                isSuccess = true;
            } else {
                Log.e("checkMainHost", "http code : " + responseCode + "; message : " + connection.getResponseMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after success, a non-200 status or an IOException alike, so no connection is
            // left open.
            if (connection != null) connection.disconnect();
        }

        return isSuccess;
    }

    private static boolean httpsRequest(SwitchHost host) {
        HttpsURLConnection connection = null;
        boolean isSuccess = false;
        try {
            connection = (HttpsURLConnection) new URL(host.getCheckMainHostUrl()).openConnection();
            connection.setReadTimeout(3 * 1000);
            connection.setConnectTimeout(3 * 1000);
            connection.setRequestMethod(host.getRequestMethod());
            connection.setDoInput(true);
            connection.connect();

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                isSuccess = true;
            } else {
                Log.e("checkMainHost", "https code : " + responseCode + "; message : " + connection.getResponseMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) connection.disconnect();
        }

        return isSuccess;
    }

    public static boolean checkMainHost(SwitchHost host) {
        // A null or empty URL fails at once without any network access.
        if (TextUtils.isEmpty(host.getCheckMainHostUrl())) {
            Log.e("checkMainHost", "CheckMainHostUrl is \"\" or null ");
            return false;
        }

        if (host.getCheckMainHostUrl().startsWith("https")) return httpsRequest(host);
        return httpRequest(host);
    }
}
