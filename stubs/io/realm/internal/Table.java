/*
 * Stand-in for Realm Java 2.x: io.realm.internal.Table. Not the real library; compile-level only,
 * for the checked-in generated proxy. Nothing runs these members.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Every method here throws the UnsupportedOperationException built by unsupported(), whereas
 * Realm's Table reads and writes the columns and rows of its native table.
 */
public class Table {

    public static final boolean NULLABLE = true;
    public static final boolean NOT_NULLABLE = false;

    private Table() {
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Not in the Realm stand-in");
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        throw unsupported();
    }

    public void setPrimaryKey(String columnName) {
        throw unsupported();
    }

    public long getColumnCount() {
        throw unsupported();
    }

    public String getColumnName(long columnIndex) {
        throw unsupported();
    }

    public RealmFieldType getColumnType(long columnIndex) {
        throw unsupported();
    }

    public boolean isColumnNullable(long columnIndex) {
        throw unsupported();
    }

    public long getNativeTablePointer() {
        throw unsupported();
    }

    public String getName() {
        throw unsupported();
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        throw unsupported();
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw unsupported();
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw unsupported();
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        throw unsupported();
    }

    public static long nativeAddEmptyRow(long nativeTablePtr, long rows) {
        throw unsupported();
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        throw unsupported();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw unsupported();
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw unsupported();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        throw unsupported();
    }
}
