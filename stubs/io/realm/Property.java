/*
 * Stand-in for Realm Java 2.x: io.realm.Property. Not the real library; compile-level only, for the
 * checked-in generated proxy's schema description.
 */
package io.realm;

public class Property {

    public Property(String name, RealmFieldType type, boolean isPrimary, boolean isIndexed, boolean isRequired) {
    }
}
