/*
 * Maps any throwable to the retry intent; the error is discarded.
 */
package com.zenvavex.goat.search.presentation

private object ThrowableToRetry : (Throwable) -> SearchIntent {
    override fun invoke(it: Throwable): SearchIntent = SearchIntent.Retry
}
