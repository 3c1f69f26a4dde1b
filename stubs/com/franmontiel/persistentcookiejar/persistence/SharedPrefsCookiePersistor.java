/*
 * Stand-in for PersistentCookieJar
 * (com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor). Not the real
 * library: only what the app calls, the constructor.
 */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;

public class SharedPrefsCookiePersistor {

    public SharedPrefsCookiePersistor(Context context) {
    }
}
