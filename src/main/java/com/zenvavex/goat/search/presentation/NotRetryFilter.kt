/*
 * Lets through every search intent except the retry intent, compared by equality.
 */
package com.zenvavex.goat.search.presentation

private object NotRetryFilter : (SearchIntent) -> Boolean {
    override fun invoke(it: SearchIntent): Boolean = it != SearchIntent.Retry
}
