/*
 * Stand-in for Realm Java 2.x: io.realm.RealmSchema. Not the real library; compile-level only, for
 * the checked-in generated proxy (the in-memory store reads the model classes by reflection).
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public class RealmSchema {

    RealmSchema() {
    }

    public boolean contains(String className) {
        return false;
    }

    public RealmObjectSchema create(String className) {
        throw new UnsupportedOperationException("Not in the Realm stand-in");
    }

    public RealmObjectSchema get(String className) {
        return null;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Not in the Realm stand-in");
    }
}
