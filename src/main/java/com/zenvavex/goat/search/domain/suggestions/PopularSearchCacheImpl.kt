/*
 * Persists a single PopularSearches value in SharedPreferences as Gson JSON under one fixed key.
 * Each save overwrites the previous entry, and reads parse whatever JSON is stored there.
 */
package com.zenvavex.goat.search.domain.suggestions

import android.content.SharedPreferences
import com.zenvavex.goat.search.domain.model.PopularSearches
import com.google.gson.Gson

class PopularSearchCacheImpl(private val prefs: SharedPreferences) : PopularSearchCache {

    private val gson = Gson()

    override fun savePopularSearches(popularSearches: PopularSearches) {
        val cache = gson.toJson(popularSearches)
        prefs.edit().putString(POPULAR_SEARCHES_KEY, cache).apply()
    }

    override fun getPopularSearches(): PopularSearches? {
        // A missing key yields a null string, which Gson parses to null, so callers get null
        // before the first save.
        return gson.fromJson(
            prefs.getString(
                POPULAR_SEARCHES_KEY,
                null
            ), PopularSearches::class.java
        )
    }

    companion object {
        private const val POPULAR_SEARCHES_KEY = "com.zenvavex.goat.cache.PopularSearches"
    }
}
