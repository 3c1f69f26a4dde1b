/*
 * Stand-in for Realm Java 2.x: io.realm.Realm. Not the real library (its native core does not load
 * on a JVM). It keeps the app's model objects in one in-memory store per process (see RealmStore),
 * shared by all instances:
 * - copyToRealm stores a field-by-field copy and returns it; the argument stays unmanaged, as with
 *   Realm. An existing @PrimaryKey value makes copyToRealm throw IllegalArgumentException, while
 *   copyToRealmOrUpdate writes the new values into the stored object.
 * - where(...).findFirst()/findAll() give the stored objects themselves, so changes made to them
 *   stick; copyFromRealm gives a detached copy.
 * - Writes need a write transaction (beginTransaction/commitTransaction or executeTransaction);
 *   one thread holds it at a time.
 * - init(Context) starts the store empty. The Application calls it once per process; under
 *   Robolectric once per test, so each test starts with an empty store, as a fresh app data
 *   directory would give a real Realm.
 * The remaining members (createObjectInternal, getTable) exist only for the checked-in generated
 * proxy to compile; nothing runs them.
 */
package io.realm;

import android.content.Context;

import io.realm.internal.Table;

import java.io.File;
import java.util.List;

public class Realm extends BaseRealm {

    private static String sPath;

    private Realm(String path) {
        super(path);
    }

    /**
     * Sets Realm up for the application and empties the store.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        File dir = context.getFilesDir();
        sPath = new File(dir != null ? dir : new File("."), "default.realm").getAbsolutePath();
        RealmStore.reset();
    }

    /**
     * A Realm for the calling thread, on the shared store.
     *
     * @throws IllegalStateException before {@link #init(Context)}
     */
    public static synchronized Realm getDefaultInstance() {
        if (sPath == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance().");
        }
        return new Realm(sPath);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Runs transaction inside a write transaction and commits it. If it throws, the store goes back
     * to what it held before and the exception propagates.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (RealmStore.isInTransaction()) {
                RealmStore.cancelTransaction();
            }
            throw e;
        }
    }

    public void beginTransaction() {
        checkIfValid();
        RealmStore.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        RealmStore.commitTransaction();
    }

    /**
     * Stores a copy of object and returns that managed copy.
     *
     * @throws IllegalArgumentException when an object with the same primary key is already stored
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        return RealmStore.copyToRealm(object, false);
    }

    /**
     * Like {@link #copyToRealm}, but an object with the same primary key is updated with object's
     * values (and returned) instead. The class needs a @PrimaryKey.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        return RealmStore.copyToRealm(object, true);
    }

    /**
     * A detached copy of a managed object, including its linked objects and lists; changes to it do
     * not reach the store.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        return RealmStore.copyFromRealm(realmObject);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Deletes every stored object of clazz. Needs a write transaction. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        RealmStore.removeAll(clazz);
    }

    // Compile-level members for the generated proxy; the stand-in never creates proxies.

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Not in the Realm stand-in: " + clazz.getName());
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Not in the Realm stand-in: " + clazz.getName());
    }
}
