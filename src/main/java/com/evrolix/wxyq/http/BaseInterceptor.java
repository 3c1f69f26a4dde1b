/*
 * OkHttp interceptor that copies a fixed header map onto every outgoing request before handing it
 * down the chain.
 */
package com.evrolix.wxyq.http;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为每个请求添加公共请求头
 */
public class BaseInterceptor implements Interceptor {

    private Map<String, String> mHeaders;
    protected Context mContext;

    public BaseInterceptor(Map<String, String> headers, Context context) {
        mHeaders = headers;
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (mHeaders != null) {
            for (Map.Entry<String, String> header : mHeaders.entrySet()) {
                // header() replaces any existing value under that name instead of adding a second
                // one, so the map overrides headers the request already carried.
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
