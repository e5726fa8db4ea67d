/*
 * Maps any throwable to a Retry intent, and the error itself is dropped.
 */
package com.zenvavex.goat.search.presentation

object SuggestionErrorMapper : (Throwable) -> SearchIntent {
    override fun invoke(it: Throwable): SearchIntent = SearchIntent.Retry
}
