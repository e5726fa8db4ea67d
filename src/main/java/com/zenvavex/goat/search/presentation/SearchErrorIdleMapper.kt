/*
 * Maps any throwable to a Retry intent and discards the error.
 */
package com.zenvavex.goat.search.presentation

object SearchErrorIdleMapper : (Throwable) -> SearchIntent {
    override fun invoke(it: Throwable): SearchIntent = SearchIntent.Retry
}
