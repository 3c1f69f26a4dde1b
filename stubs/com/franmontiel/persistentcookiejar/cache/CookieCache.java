/*
 * Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar.cache.CookieCache). Not the
 * real library: the in-memory side of PersistentCookieJar.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /** Adds cookies, each replacing a cached cookie with the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
