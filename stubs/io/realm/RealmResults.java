/*
 * Stand-in for Realm Java 2.x: io.realm.RealmResults. Not the real library. A read-only snapshot,
 * taken by findAll(), of the stored objects that matched; the elements are the stored objects
 * themselves. Unlike Realm's results it does not follow later changes, except that
 * deleteAllFromRealm() also empties it.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm mRealm;
    private final List<E> mItems;

    RealmResults(Realm realm, List<E> items) {
        mRealm = realm;
        mItems = new ArrayList<>(items);
    }

    @Override
    public E get(int location) {
        return mItems.get(location);
    }

    @Override
    public int size() {
        return mItems.size();
    }

    /**
     * Deletes every object of these results from the store. Needs a write transaction.
     *
     * @return true if anything was deleted
     */
    public boolean deleteAllFromRealm() {
        mRealm.checkIfValid();
        if (!RealmStore.isInTransaction()) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a write transaction.");
        }
        boolean deleted = false;
        for (E item : mItems) {
            if (RealmObject.isValid(item)) {
                RealmStore.remove(item);
                deleted = true;
            }
        }
        mItems.clear();
        return deleted;
    }
}
