/*
 * Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar.PersistentCookieJar). Not
 * the real library: the app builds a jar but never hands it to a client, so only the constructor
 * is here.
 */
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

public class PersistentCookieJar {

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
    }
}
