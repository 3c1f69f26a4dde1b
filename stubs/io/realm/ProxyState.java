/*
 * Stand-in for Realm Java 2.x: io.realm.ProxyState. Not the real library; compile-level only, for
 * the checked-in generated proxy (the stand-in creates no proxies). It just holds what it is given.
 */
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {

    private BaseRealm mRealm;
    private Row mRow;
    private boolean mAcceptDefaultValue;
    private List<String> mExcludeFields;
    private boolean mUnderConstruction = true;

    public ProxyState(Class<? extends E> clazz, E model) {
    }

    public BaseRealm getRealm$realm() {
        return mRealm;
    }

    public void setRealm$realm(BaseRealm realm) {
        mRealm = realm;
    }

    public Row getRow$realm() {
        return mRow;
    }

    public void setRow$realm(Row row) {
        mRow = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return mAcceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        mAcceptDefaultValue = acceptDefaultValue;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        mExcludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return mUnderConstruction;
    }

    public void setConstructionFinished() {
        mUnderConstruction = false;
    }
}
