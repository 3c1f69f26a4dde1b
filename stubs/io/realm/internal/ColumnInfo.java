/*
 * Stand-in for Realm Java 2.x: io.realm.internal.ColumnInfo. Not the real library; compile-level
 * only, for the checked-in generated proxy.
 */
package io.realm.internal;

import java.util.Collections;
import java.util.Map;

/**
 * Column lookup here always throws, whereas Realm's ColumnInfo returns the column's index found in
 * the table.
 */
public abstract class ColumnInfo implements Cloneable {

    private Map<String, Long> mIndicesMap = Collections.emptyMap();

    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        throw new UnsupportedOperationException("Not in the Realm stand-in");
    }

    public Map<String, Long> getIndicesMap() {
        return mIndicesMap;
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        mIndicesMap = Collections.unmodifiableMap(indicesMap);
    }

    public abstract void copyColumnInfoFrom(ColumnInfo other);

    @Override
    public ColumnInfo clone() {
        try {
            return (ColumnInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
