/*
 * Turns a dismissed intent into the retry intent, discarding its contents.
 */
package com.zenvavex.goat.search.presentation

private object DismissedToRetry : (SearchIntent.Dismissed) -> SearchIntent.Retry {
    override fun invoke(it: SearchIntent.Dismissed) = SearchIntent.Retry
}
