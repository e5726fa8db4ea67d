package com.zenvavex.goat.search.presentation

/**
 * Every ClearSearch intent maps to Retry, and nothing from the intent is kept.
 */
object RefreshToIdleMapper : (SearchIntent.ClearSearch) -> SearchIntent.Retry {
    override fun invoke(it: SearchIntent.ClearSearch): SearchIntent.Retry = SearchIntent.Retry
}
