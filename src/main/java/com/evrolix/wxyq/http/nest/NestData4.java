package com.evrolix.wxyq.http.nest;

/**
 * 登录返回结构：{"result": T, "message": "..."}，失败时 result 为空
 */
public class NestData4<T> {

    private T result;
    private String message;

    public T getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
