/*
 * Realm record of a favourite whose integer id is its unique primary key.
 */
package com.evrolix.wxyq.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FavoriteRealm extends RealmObject {

    @PrimaryKey
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
