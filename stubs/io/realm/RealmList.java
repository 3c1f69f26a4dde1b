/*
 * Stand-in for Realm Java 2.x: io.realm.RealmList. Not the real library. A plain list of model
 * objects; the in-memory store copies it element by element when its owner is stored or read out.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {

    private final List<E> mItems = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return mItems.get(location);
    }

    @Override
    public int size() {
        return mItems.size();
    }

    /** Like Realm, a RealmList holds no null elements. */
    @Override
    public void add(int location, E object) {
        checkNotNull(object);
        mItems.add(location, object);
    }

    @Override
    public E set(int location, E object) {
        checkNotNull(object);
        return mItems.set(location, object);
    }

    @Override
    public E remove(int location) {
        return mItems.remove(location);
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
    }
}
