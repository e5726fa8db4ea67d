/*
 * Persists a most-recent-first list of search strings under one Paper key; add and remove each
 * read the whole list, change it and write it back, while clear deletes the key.
 */
package com.zenvavex.goat.search.implementation.android

import com.nortevan.search.RecentSearchStore
import io.paperdb.Book
import io.paperdb.Paper

class SearchHistoryStore : RecentSearchStore {
    private val book: Book = Paper.book()


    override fun add(value: String) {
        val lastSearchedItems: ArrayList<String> = read()

        // A case-insensitive match is moved to the front, keeping its stored spelling rather than
        // the new one.
        lastSearchedItems.firstOrNull {it.equals(value, true)}?.let {
            lastSearchedItems.remove(it)
            lastSearchedItems.add(0, it)
        } ?: run {
            // Keep at most 10 entries: drop the oldest before adding a new one
            if (lastSearchedItems.size == 10) lastSearchedItems.removeAt(9)
            lastSearchedItems.add(0, value)
        }

        book.write(
            SearchHistoryStore.SEARCH_KEY,
            lastSearchedItems
        )
    }

    override fun clear() {
        book.delete(SearchHistoryStore.SEARCH_KEY)
    }

    /**
     * Returns an empty list when nothing is stored under the key.
     */
    override fun read(): ArrayList<String> =
        book.read(SearchHistoryStore.SEARCH_KEY, arrayListOf<String>())!!

    override fun remove(value: String) {
        val lastSearchedItems: ArrayList<String> = read()
        // Unlike add, removal here matches case exactly.
        lastSearchedItems.remove(value)
        book.write(
            SearchHistoryStore.SEARCH_KEY,
            lastSearchedItems
        )
    }

    companion object {
        private const val SEARCH_KEY = "com.nortevan.implementation.android.cache.LastSearches"
    }
}
