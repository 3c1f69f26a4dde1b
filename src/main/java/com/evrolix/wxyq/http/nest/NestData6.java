/*
 * Wrapper of a status flag and an integer count, defaulting to false and 0.
 */
package com.evrolix.wxyq.http.nest;

/**
 * 预警操作返回结构：{"status": true, "data": 未读数}
 */
public class NestData6 {

    private boolean status;
    private int data;

    public boolean getStatus() {
        return status;
    }

    public int getData() {
        return data;
    }
}
