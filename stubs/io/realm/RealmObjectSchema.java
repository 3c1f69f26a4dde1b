/*
 * Stand-in for Realm Java 2.x: io.realm.RealmObjectSchema. Not the real library; compile-level only,
 * for the checked-in generated proxy.
 */
package io.realm;

public class RealmObjectSchema {

    RealmObjectSchema() {
    }

    void add(Property property) {
        throw new UnsupportedOperationException("Not in the Realm stand-in");
    }
}
