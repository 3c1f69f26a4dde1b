/*
 * Stand-in for Realm Java 2.x: io.realm.exceptions.RealmMigrationNeededException. Not the real
 * library; named by the checked-in generated proxy.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    private final String mCanonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        mCanonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return mCanonicalRealmPath;
    }
}
