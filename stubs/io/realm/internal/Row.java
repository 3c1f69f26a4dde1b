/*
 * Stand-in for Realm Java 2.x: io.realm.internal.Row. Not the real library; compile-level only, for
 * the checked-in generated proxy.
 */
package io.realm.internal;

public interface Row {

    boolean getBoolean(long columnIndex);

    long getLong(long columnIndex);

    String getString(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    void setLong(long columnIndex, long value);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    Table getTable();

    long getIndex();
}
