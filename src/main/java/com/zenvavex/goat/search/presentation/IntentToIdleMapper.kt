package com.zenvavex.goat.search.presentation

/**
 * Every ClearFilters intent maps to the same Retry object, whatever its contents.
 */
object IntentToIdleMapper : (SearchIntent.ClearFilters) -> SearchIntent.Retry {
    override fun invoke(it: SearchIntent.ClearFilters): SearchIntent.Retry = SearchIntent.Retry
}
