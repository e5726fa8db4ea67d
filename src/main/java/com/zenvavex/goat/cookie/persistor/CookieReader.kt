/*
 * Finds a persisted cookie by name: findCookieValue loads every stored cookie on each call and
 * returns the first match's value, or null when no name matches.
 */
package com.zenvavex.goat.cookie.persistor

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor

class CookieReader(private val cookiePersistor: CookiePersistor) {

    fun findCookieValue(key: String): String? {
        return cookiePersistor.loadAll().firstOrNull { it.name == key }?.value
    }

    companion object
}
