/*
 * Turns any error into a Retry intent and discards the throwable itself.
 */
package com.zenvavex.goat.search.presentation

object ErrorToIdleMapper : (Throwable) -> SearchIntent {
    override fun invoke(it: Throwable): SearchIntent = SearchIntent.Retry
}
