/*
 * Maps a product-clicked intent to the retry intent, discarding the click.
 */
package com.zenvavex.goat.search.presentation

private object ProductClickedToRetry : (SearchIntent.ProductClicked) -> SearchIntent.Retry {
    override fun invoke(it: SearchIntent.ProductClicked) = SearchIntent.Retry
}
