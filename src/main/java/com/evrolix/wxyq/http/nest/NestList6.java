/*
 * Read-only wrapper holding a typed list under the feedback field.
 */
package com.evrolix.wxyq.http.nest;

import java.util.List;

/**
 * 全网搜索返回结构：{"feedback": [T]}
 */
public class NestList6<T> {

    private List<T> feedback;

    public List<T> getFeedback() {
        return feedback;
    }
}
