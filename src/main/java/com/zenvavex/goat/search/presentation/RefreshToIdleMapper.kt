/*
 * Maps a SearchCleared intent to Retry and ignores the intent's contents.
 */
package com.zenvavex.goat.search.presentation

object RefreshToIdleMapper : (SearchIntent.SearchCleared) -> SearchIntent.Retry {
    override fun invoke(it: SearchIntent.SearchCleared): SearchIntent.Retry = SearchIntent.Retry
}
