/*
 * Exposes a single ClearableCookieJar, so callers can share one jar and clear its cookies as a
 * whole.
 */
package com.zenvavex.goat.cookie.persistor

import com.franmontiel.persistentcookiejar.ClearableCookieJar

interface CookieJarProvider {
    val cookieJar: ClearableCookieJar
}
