/*
 * Wraps one string in a Realm object so it can sit in RealmList fields, such as the user's powers
 * and access point codes.
 */
package com.evrolix.wxyq.db;

import io.realm.RealmObject;

/**
 *
 * 为了让Realm持久化Java原生数据类型String，我们需要将String包装进一个对象。
 *
 */
public class RealmString extends RealmObject {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
