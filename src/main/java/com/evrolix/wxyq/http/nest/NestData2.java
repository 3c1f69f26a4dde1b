/*
 * Generic wrapper holding one typed data payload behind a getter.
 */
package com.evrolix.wxyq.http.nest;

/**
 * 返回结构：{"data": T}
 */
public class NestData2<T> {

    private T data;

    public T getData() {
        return data;
    }
}
