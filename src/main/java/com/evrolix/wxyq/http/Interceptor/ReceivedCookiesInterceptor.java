/*
 * OkHttp interceptor that runs after the response arrives, gathers every Set-Cookie header and
 * stores them as one Cookie-style string for AddCookiesInterceptor to send back.
 */
package com.evrolix.wxyq.http.Interceptor;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 保存响应中的 Set-Cookie（SharedPreferences "cookie" 的 "cookie" 项），登录后作为用户 token
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    private Context mContext;

    public ReceivedCookiesInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> cookies = new ArrayList<>();
        for (String header : response.headers("Set-Cookie")) {
            // Only the name=value part before the first ';' is kept, so "a=1; Path=/" becomes
            // "a=1".
            cookies.add(header.split(";")[0]);
        }
        // A response without Set-Cookie leaves the stored value alone; otherwise the value is
        // overwritten, not merged, so cookies this response does not repeat are dropped.
        if (!cookies.isEmpty()) {
            mContext.getSharedPreferences("cookie", Context.MODE_PRIVATE).edit()
                    .putString("cookie", TextUtils.join("; ", cookies)).apply();
        }
        return response;
    }
}
