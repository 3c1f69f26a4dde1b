/*
 * Stand-in for Realm Java 2.x: io.realm.internal.RealmObjectProxy. Not the real library;
 * compile-level only, for the checked-in generated proxy.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    ProxyState realmGet$proxyState();

    /** A detached copy made at a given depth of a copyFromRealm walk. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
