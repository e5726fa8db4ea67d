/*
 * Keeps up to five recent search strings as one JSON list in SharedPreferences, oldest first and
 * newest last. asMaybe reads and parses the stored list, lastSearches blocks on it, and addSearch
 * reads the list, reorders or trims it, then writes it back with apply.
 */
package com.zenvavex.goat.cache

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Maybe

/**
 * This is an actual cache, disk persistent, for storing the last five previous searches.
 */
class SearchCache(
    private val prefs: SharedPreferences,
    private val gson: Gson
) {

    fun asMaybe(): Maybe<ArrayList<String>> =
        Maybe.fromCallable {

            // A missing key makes the callable return null, so the Maybe completes empty and
            // lastSearches yields null.
            val stringNullable = prefs.getString(LAST_SEARCHES_KEY, null)
            if (stringNullable != null) {
                val type = object : TypeToken<ArrayList<String>>() {}.type
                gson.fromJson<ArrayList<String>>(stringNullable, type)
            } else {
                null
            }

        }

    val lastSearches: ArrayList<String>?
        get() = asMaybe().blockingGet()

    fun clear() {
        prefs.edit()
            .remove(LAST_SEARCHES_KEY)
            .apply()
    }

    fun addSearch(value: String) {

        val tempSearch = lastSearches ?: ArrayList()

        var cacheContainsItem = false

        for (search in tempSearch) {
            if (value == search) {
                cacheContainsItem = true
                break
            }
        }

        if (!cacheContainsItem) {
            // Evicts the oldest entry only when the list is full: [a,b,c,d,e] plus f becomes
            // [b,c,d,e,f].
            if (tempSearch.size == 5)
                tempSearch.removeAt(0)

            // push search to the end of the list
            tempSearch.add(value)
        } else {
            // A repeated search moves to the end without eviction: [a,b,c] plus a becomes [b,c,a].
            tempSearch.remove(value)
            tempSearch.add(value)
        }

        // replace old data with updated data
        prefs.edit()
            .putString(LAST_SEARCHES_KEY, gson.toJson(tempSearch))
            .apply()
    }

    companion object {
        private val LAST_SEARCHES_KEY = "com.zenvavex.goat.cache.LastSearches"
    }

}
