/*
 * OkHttp interceptor that reads the saved cookie string from private preferences on each request
 * and sends it as the Cookie header.
 */
package com.evrolix.wxyq.http.Interceptor;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 把 ReceivedCookiesInterceptor 保存的 cookie 放入请求头
 */
public class AddCookiesInterceptor implements Interceptor {

    private Context mContext;

    public AddCookiesInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The value is read on every call rather than cached, so a cookie saved by a later
        // response is used at once; an absent entry gives "" and the request goes out unchanged.
        String cookie = mContext.getSharedPreferences("cookie", Context.MODE_PRIVATE).getString("cookie", "");
        Request request = chain.request();
        if (!TextUtils.isEmpty(cookie)) {
            request = request.newBuilder().header("Cookie", cookie).build();
        }
        return chain.proceed(request);
    }
}
