/*
 * Stand-in for Realm Java 2.x: io.realm.RealmObject. Not the real library. A model object is
 * "managed" once the in-memory store (see Realm) holds it, and stops being valid when it is
 * deleted. The state fields are transient so that Gson and Java serialization leave them alone.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** True while this object is held by the store (or belongs to an object held by it). */
    transient boolean mManaged;
    /** True once this managed object was deleted; it is then no longer valid. */
    transient boolean mRemoved;

    /**
     * Deletes this managed object from the store. Needs an open write transaction on this thread.
     *
     * @throws IllegalStateException if the object is not managed, already deleted, or no write
     *                               transaction is open
     */
    public final void deleteFromRealm() {
        if (!mManaged) {
            throw new IllegalStateException("Only objects managed by Realm can be deleted.");
        }
        if (mRemoved) {
            throw new IllegalStateException("This object was already deleted from Realm.");
        }
        RealmStore.remove(this);
    }

    /**
     * An unmanaged object is always valid; a managed one is valid until it is deleted (or the store
     * is reset by {@link Realm#init}).
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObject) {
            return !((RealmObject) object).mRemoved;
        }
        return object != null;
    }
}
