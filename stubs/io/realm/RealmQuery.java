/*
 * Stand-in for Realm Java 2.x: io.realm.RealmQuery. Not the real library. It matches equalTo
 * conditions (all of them, case-sensitively) against the named field of the objects in the
 * in-memory store, found by reflection under the name the model declares.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Realm mRealm;
    private final Class<E> mClazz;
    private final List<Field> mFields = new ArrayList<>();
    private final List<Object> mValues = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addCondition(fieldName, value, Integer.class);
    }

    /** The first matching object in insertion order, or null. */
    public E findFirst() {
        mRealm.checkIfValid();
        List<E> found = RealmStore.find(mClazz, mFields, mValues, 1);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every matching object, in insertion order. */
    public RealmResults<E> findAll() {
        mRealm.checkIfValid();
        return new RealmResults<>(mRealm, RealmStore.find(mClazz, mFields, mValues, -1));
    }

    private RealmQuery<E> addCondition(String fieldName, Object value, Class<?> valueType) {
        mRealm.checkIfValid();
        Field field = RealmStore.field(mClazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                    + mClazz.getSimpleName() + "'.");
        }
        if (!accepts(field.getType(), valueType)) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + valueType.getSimpleName() + ", expected " + field.getType().getSimpleName() + ".");
        }
        mFields.add(field);
        mValues.add(value);
        return this;
    }

    private static boolean accepts(Class<?> fieldType, Class<?> valueType) {
        if (valueType == String.class) {
            return fieldType == String.class;
        }
        return fieldType == int.class || fieldType == Integer.class || fieldType == long.class
                || fieldType == Long.class || fieldType == short.class || fieldType == Short.class
                || fieldType == byte.class || fieldType == Byte.class;
    }
}
