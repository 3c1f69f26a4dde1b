/*
 * Part of the stand-in for Realm Java 2.x (not the real library, and not a class of it): the
 * in-memory store behind Realm, RealmQuery, RealmResults and RealmObject.
 *
 * One store per process, shared by every Realm instance: for each model class, the stored objects
 * in insertion order. Objects are copied in (copyToRealm) and out (copyFromRealm) field by field
 * through reflection; queries return the stored objects themselves, so a change made to them sticks
 * like a change to a managed Realm object. Linked objects (a RealmModel field, the elements of a
 * RealmList field) are copied with their owner and live inside it; they are not entered in their
 * own class's table.
 *
 * Writes need a write transaction, which one thread at a time holds (others wait for it, as with
 * Realm's write lock). A cancelled transaction (an exception inside executeTransaction) puts back
 * the objects and field values the store held when it began.
 *
 * All state is guarded by the class lock: plain synchronization, since the app reaches Realm from
 * the main thread and, at most, a few worker threads.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RealmStore {

    private static final Object sLock = new Object();
    /** model class → stored objects, in insertion order */
    private static final Map<Class<?>, List<RealmModel>> sTables = new LinkedHashMap<>();
    /** model class → its persisted fields (non-static, non-transient, up to RealmObject) */
    private static final Map<Class<?>, List<Field>> sFields = new HashMap<>();

    /** The thread holding the write transaction, or null. */
    private static Thread sWriter;
    /** What the store held when the open transaction began: tables and a copy of each object. */
    private static Map<Class<?>, List<RealmModel>> sSavedTables;
    private static Map<RealmModel, RealmModel> sSavedValues;

    private RealmStore() {
    }

    /** Drops every stored object (their handles become invalid) and any open transaction. */
    static void reset() {
        synchronized (sLock) {
            for (List<RealmModel> table : sTables.values()) {
                for (RealmModel object : table) {
                    setRemoved(object, true);
                }
            }
            sTables.clear();
            sWriter = null;
            sSavedTables = null;
            sSavedValues = null;
            sLock.notifyAll();
        }
    }

    // ------------------------------------------------------------------ transactions

    static void beginTransaction() {
        Thread current = Thread.currentThread();
        synchronized (sLock) {
            if (sWriter == current) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            while (sWriter != null) {
                try {
                    sLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while waiting for the write transaction.", e);
                }
            }
            sWriter = current;
            sSavedTables = new HashMap<>();
            sSavedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> entry : sTables.entrySet()) {
                sSavedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmModel object : entry.getValue()) {
                    sSavedValues.put(object, copyOf(object, false, new IdentityHashMap<Object, Object>()));
                }
            }
        }
    }

    static void commitTransaction() {
        synchronized (sLock) {
            checkInTransaction();
            endTransaction();
        }
    }

    /** Puts back the state of the store at beginTransaction and ends the transaction. */
    static void cancelTransaction() {
        synchronized (sLock) {
            checkInTransaction();
            for (List<RealmModel> table : sTables.values()) {
                for (RealmModel object : table) {
                    if (!sSavedValues.containsKey(object)) {
                        setRemoved(object, true);
                    }
                }
            }
            sTables.clear();
            sTables.putAll(sSavedTables);
            for (Map.Entry<RealmModel, RealmModel> entry : sSavedValues.entrySet()) {
                copyFields(entry.getValue(), entry.getKey(), true, new IdentityHashMap<Object, Object>());
                setRemoved(entry.getKey(), false);
            }
            endTransaction();
        }
    }

    static boolean isInTransaction() {
        synchronized (sLock) {
            return sWriter == Thread.currentThread();
        }
    }

    private static void endTransaction() {
        sWriter = null;
        sSavedTables = null;
        sSavedValues = null;
        sLock.notifyAll();
    }

    private static void checkInTransaction() {
        if (sWriter != Thread.currentThread()) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a write transaction.");
        }
    }

    // ------------------------------------------------------------------ writes

    /**
     * Stores a copy of object and returns the copy, which is then managed. An object that is
     * already managed is returned as it is.
     *
     * @param update with a primary key already stored: false throws, true writes object's values
     *               into the stored object and returns that one
     */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E copyToRealm(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (sLock) {
            checkInTransaction();
            if (object instanceof RealmObject) {
                RealmObject realmObject = (RealmObject) object;
                if (realmObject.mRemoved) {
                    throw new IllegalArgumentException("A deleted object cannot be copied into Realm.");
                }
                if (realmObject.mManaged) {
                    return object;
                }
            }
            Class<?> clazz = object.getClass();
            Field key = primaryKey(clazz);
            if (update && key == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                        + clazz.getName());
            }
            List<RealmModel> table = table(clazz);
            if (key != null) {
                Object keyValue = read(key, object);
                for (RealmModel stored : table) {
                    if (sameValue(read(key, stored), keyValue)) {
                        if (!update) {
                            throw new IllegalArgumentException("Primary key value already exists: "
                                    + keyValue + " ('" + key.getName() + "' of " + clazz.getSimpleName() + ")");
                        }
                        copyFields(object, stored, true, new IdentityHashMap<Object, Object>());
                        return (E) stored;
                    }
                }
            }
            E copy = copyOf(object, true, new IdentityHashMap<Object, Object>());
            table.add(copy);
            return copy;
        }
    }

    /** Removes one managed object from its table; it is no longer valid afterwards. */
    static void remove(RealmModel object) {
        synchronized (sLock) {
            checkInTransaction();
            List<RealmModel> table = sTables.get(object.getClass());
            if (table != null) {
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == object) {
                        table.remove(i);
                        break;
                    }
                }
            }
            setRemoved(object, true);
        }
    }

    /** Removes every stored object of clazz. */
    static void removeAll(Class<?> clazz) {
        synchronized (sLock) {
            checkInTransaction();
            List<RealmModel> table = sTables.get(clazz);
            if (table == null) {
                return;
            }
            for (RealmModel object : table) {
                setRemoved(object, true);
            }
            table.clear();
        }
    }

    // ------------------------------------------------------------------ reads

    /**
     * The stored objects of clazz whose fields equal the given values, in insertion order.
     *
     * @param limit at most this many (1 for findFirst), or -1 for all
     */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> List<E> find(Class<E> clazz, List<Field> fields, List<Object> values, int limit) {
        synchronized (sLock) {
            List<E> result = new ArrayList<>();
            List<RealmModel> table = sTables.get(clazz);
            if (table == null) {
                return result;
            }
            for (RealmModel object : table) {
                if (limit >= 0 && result.size() >= limit) {
                    break;
                }
                boolean match = true;
                for (int i = 0; i < fields.size() && match; i++) {
                    match = sameValue(read(fields.get(i), object), values.get(i));
                }
                if (match) {
                    result.add((E) object);
                }
            }
            return result;
        }
    }

    /** A detached (unmanaged) deep copy of a managed object. */
    static <E extends RealmModel> E copyFromRealm(E object) {
        if (!(object instanceof RealmObject) || !((RealmObject) object).mManaged
                || ((RealmObject) object).mRemoved) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        synchronized (sLock) {
            return copyOf(object, false, new IdentityHashMap<Object, Object>());
        }
    }

    // ------------------------------------------------------------------ reflection

    /** The persisted field called name in clazz or its superclasses, or null. */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        synchronized (sFields) {
            List<Field> fields = sFields.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                            continue;
                        }
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
                fields = Collections.unmodifiableList(fields);
                sFields.put(clazz, fields);
            }
            return fields;
        }
    }

    private static List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = sTables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            sTables.put(clazz, table);
        }
        return table;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read field " + field.getName(), e);
        }
    }

    /** Equal values; numbers of different boxes compare by value, as an int column answers a long. */
    private static boolean sameValue(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number
                && !(a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double)) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a.equals(b);
    }

    /** A new instance of object's class holding copies of its values. */
    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E object, boolean managed, Map<Object, Object> copies) {
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        E copy;
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            copy = (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Realm needs a no-argument constructor in "
                    + object.getClass().getName(), e);
        }
        copies.put(object, copy);
        copyFields(object, copy, managed, copies);
        return copy;
    }

    /**
     * Writes every persisted value of source into target: linked objects and RealmLists are
     * copied, other values (String, boxed primitives, Date) shared, byte arrays cloned.
     */
    private static void copyFields(Object source, Object target, boolean managed, Map<Object, Object> copies) {
        if (target instanceof RealmObject) {
            ((RealmObject) target).mManaged = managed;
        }
        for (Field field : fields(source.getClass())) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = copyOf(value, managed, copies);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(copyOf((RealmModel) item, managed, copies));
                }
                value = list;
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            }
            try {
                field.set(target, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot write field " + field.getName(), e);
            }
        }
    }

    private static void setRemoved(Object object, boolean removed) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).mRemoved = removed;
            if (!removed) {
                ((RealmObject) object).mManaged = true;
            }
        }
    }
}
