/*
 * Stand-in for Realm Java 2.x: io.realm.internal.SharedRealm. Not the real library; compile-level
 * only, for the checked-in generated proxy.
 */
package io.realm.internal;

public final class SharedRealm {

    private SharedRealm() {
    }

    public boolean hasTable(String name) {
        throw new UnsupportedOperationException("Not in the Realm stand-in");
    }

    public Table getTable(String name) {
        throw new UnsupportedOperationException("Not in the Realm stand-in");
    }

    public String getPath() {
        throw new UnsupportedOperationException("Not in the Realm stand-in");
    }
}
