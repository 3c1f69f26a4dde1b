/*
 * Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar.cache.SetCookieCache). Not
 * the real library: only what the app calls, the constructor.
 */
package com.franmontiel.persistentcookiejar.cache;

public class SetCookieCache {

    public SetCookieCache() {
    }
}
