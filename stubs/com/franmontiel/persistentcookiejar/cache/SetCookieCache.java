/*
 * Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar.cache.SetCookieCache). Not
 * the real library: a set of cookies in which a new cookie replaces the one with the same name,
 * domain, path, secure and host-only flags (the identity RFC 6265 gives a cookie).
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {

    private final Map<String, Cookie> mCookies = new LinkedHashMap<>();

    public SetCookieCache() {
    }

    static String identity(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path()
                + "|" + cookie.name() + (cookie.hostOnly() ? "|host" : "");
    }

    @Override
    public synchronized void addAll(Collection<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            String key = identity(cookie);
            // remove first so that the newest cookie goes to the end
            mCookies.remove(key);
            mCookies.put(key, cookie);
        }
    }

    @Override
    public synchronized void clear() {
        mCookies.clear();
    }

    /** Iterates the cookies; remove() drops the current one from the cache. */
    @Override
    public synchronized Iterator<Cookie> iterator() {
        return mCookies.values().iterator();
    }
}
