/*
 * Generic wrapper pairing a boolean status flag with a typed data payload.
 */
package com.evrolix.wxyq.http.nest;

/**
 * 返回结构：{"status": true, "data": T}
 */
public class NestData1<T> {

    private boolean status;
    private T data;

    public boolean isStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
