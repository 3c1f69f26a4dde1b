/*
 * Stand-in for PersistentCookieJar
 * (com.franmontiel.persistentcookiejar.persistence.CookiePersistor). Not the real library: the
 * lasting side of PersistentCookieJar.
 */
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {

    List<Cookie> loadAll();

    /** Saves cookies, each replacing a saved cookie with the same identity. */
    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
