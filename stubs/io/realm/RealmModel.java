/*
 * Stand-in for Realm Java 2.x: io.realm.RealmModel. Not the real library; a marker for the
 * classes the in-memory store (see Realm) keeps.
 */
package io.realm;

public interface RealmModel {
}
