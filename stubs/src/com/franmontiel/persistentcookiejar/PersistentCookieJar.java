// Stand-in for PersistentCookieJar (not served by the registry): the two types this app uses, plus the jar and persistor that a cookie module needs to build them.
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies live in memory, keyed by name, domain and path, so a newer cookie replaces an older one.
 * Cookies with an expiry date are also handed to the persistor; session cookies are not, so they
 * are gone after a restart. Expired cookies are dropped when a request asks for cookies.
 */
public class PersistentCookieJar implements ClearableCookieJar {
    private final CookiePersistor persistor;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public PersistentCookieJar(CookiePersistor persistor) {
        this.persistor = persistor;
        for (Cookie cookie : persistor.loadAll()) {
            cookies.put(key(cookie), cookie);
        }
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path() + "|" + cookie.secure() + "|" + cookie.hostOnly();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> responseCookies) {
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : responseCookies) {
            cookies.put(key(cookie), cookie);
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        persistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> matching = new ArrayList<>();
        for (Iterator<Cookie> it = cookies.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        persistor.removeAll(expired);
        return matching;
    }

    @Override
    public synchronized void clear() {
        cookies.clear();
        persistor.clear();
    }
}
