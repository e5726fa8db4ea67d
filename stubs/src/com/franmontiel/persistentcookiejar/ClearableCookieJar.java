// Stand-in for PersistentCookieJar (not served by the registry): the two types this app uses, plus the jar and persistor that a cookie module needs to build them.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    /** Removes every cookie, kept in memory or persisted. */
    void clear();
}
