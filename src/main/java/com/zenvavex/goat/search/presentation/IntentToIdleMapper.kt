/*
 * Maps a FiltersCleared intent to Retry and ignores the intent's contents.
 */
package com.zenvavex.goat.search.presentation

object IntentToIdleMapper : (SearchIntent.FiltersCleared) -> SearchIntent.Retry {
    override fun invoke(it: SearchIntent.FiltersCleared): SearchIntent.Retry = SearchIntent.Retry
}
