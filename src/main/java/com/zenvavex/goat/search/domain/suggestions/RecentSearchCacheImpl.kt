package com.zenvavex.goat.search.domain.suggestions

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

/**
 * Default implementation of the [RecentSearchCache] interface
 * which stores the last 5 sneaker searches and the last 5 fashion searches.
 */
class RecentSearchCacheImpl(private val prefs: SharedPreferences) : RecentSearchCache {

    override fun getRecentSearches(isFashionProducts: Boolean): List<String> {
        return if (isFashionProducts) {
            recentFashionSearches.toList()
        } else {
            recentSearches.toList()
        }
    }

    override fun addRecentSearch(search: String, isFashionProducts: Boolean) {
        // Lowercased so the same search typed in a different case counts as a duplicate and moves
        // to the front.
        val searchLowercase = search.lowercase(Locale.getDefault())
        if (isFashionProducts) {
            updateSearches(searchLowercase, recentFashionSearches, LAST_FASHION_SEARCHES_KEY)
        } else {
            updateSearches(searchLowercase, recentSearches, LAST_SEARCHES_KEY)
        }
    }

    /**
     * Mutates the in-memory list, then persists it. Example with limit 5: [a,b,c,d,e] plus f gives
     * [f,a,b,c,d], and [a,b,c,d,e] plus c gives [c,a,b,d,e].
     */
    private fun updateSearches(search: String, searches: ArrayList<String>, key: String) {
        // shift list
        val updatedSearches = when {
            // if already present, move to front of list
            searches.contains(search) -> {
                with(mutableListOf<String>()) {
                    addAll(searches)
                    remove(search)
                    add(0, search)
                    this
                }
            }
            // if list is full, trim oldest value on the end
            searches.size == LAST_SEARCH_LIMIT -> listOf(search) + searches.subList(
                0,
                LAST_SEARCH_LIMIT - 1
            )
            // if under limit, prepend search to the list
            else -> listOf(search) + searches
        }

        // rebuild searches list
        searches.clear()
        // updatedSearches is always a new list, so clearing the backing list above leaves it
        // intact.
        searches.addAll(updatedSearches)

        // persist to disk
        prefs.edit().putString(key, gson.toJson(searches)).apply()
    }

    /**
     * Read from prefs on first access; the "[]" default gives an empty list.
     */
    private val recentSearches by lazy {
        val cache = prefs.getString(LAST_SEARCHES_KEY, "[]")
        gson.fromJson<ArrayList<String>>(cache,
            searchListType
        )
    }

    private val recentFashionSearches by lazy {
        val cache = prefs.getString(LAST_FASHION_SEARCHES_KEY, "[]")
        gson.fromJson<ArrayList<String>>(cache,
            searchListType
        )
    }
    /**
     * Must be assigned before either lazy list is first read; neither list is read during
     * construction.
     */
    private val gson = Gson()

    companion object {
        private val searchListType = object : TypeToken<ArrayList<String>>() {}.type

        private const val LAST_SEARCH_LIMIT = 5

        const val LAST_SEARCHES_KEY = "com.zenvavex.goat.cache.LastSearches"
        const val LAST_FASHION_SEARCHES_KEY = "com.zenvavex.goat.cache.LastFashionSearches"
    }
}
