/*
 * Stores one read-message id per Realm row; the primary key lets each id appear only once.
 */
package com.evrolix.wxyq.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReadMsgRealm extends RealmObject {

    @PrimaryKey
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
