/*
 * Wrapper of a status flag and a typed list; the list stays null when unset.
 */
package com.evrolix.wxyq.http.nest;

import java.util.List;

/**
 * 预警列表返回结构：{"status": true, "data": [T]}
 */
public class NestList5<T> {

    private boolean status;
    private List<T> data;

    public boolean getStatus() {
        return status;
    }

    public List<T> getData() {
        return data;
    }
}
