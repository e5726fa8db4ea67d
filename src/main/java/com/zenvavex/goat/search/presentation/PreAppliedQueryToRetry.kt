/*
 * Maps a received pre-applied query intent to the retry intent and drops the query.
 */
package com.zenvavex.goat.search.presentation

private object PreAppliedQueryToRetry : (SearchIntent.PreAppliedQueryReceived) -> SearchIntent.Retry {
    override fun invoke(it: SearchIntent.PreAppliedQueryReceived) = SearchIntent.Retry
}
