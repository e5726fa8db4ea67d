/*
 * Maps any throwable to the retry intent; the error itself is dropped.
 */
package com.zenvavex.goat.search.presentation

private object ErrorToRetry : (Throwable) -> SearchIntent {
    override fun invoke(it: Throwable): SearchIntent = SearchIntent.Retry
}
