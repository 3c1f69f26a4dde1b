/*
 * Read-only wrapper for a list of T under a data field.
 */
package com.evrolix.wxyq.http.nest;

import java.util.List;

/**
 * 列表返回结构：{"data": [T]}
 */
public class NestList1<T> {

    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
