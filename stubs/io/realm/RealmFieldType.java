/*
 * Stand-in for Realm Java 2.x: io.realm.RealmFieldType. Not the real library; compile-level only,
 * with the column types the checked-in generated proxy names.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING
}
