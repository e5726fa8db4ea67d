/*
 * Filters a search-intent stream down to quick-filter-click intents, typed as such; intents of any
 * other type are dropped.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

private object QuickFilterClickOfType : ObservableTransformer<SearchIntent, SearchIntent.QuickFilterClick> {
    override fun apply(upstream: Observable<SearchIntent>): Observable<SearchIntent.QuickFilterClick> {
        return upstream.ofType(SearchIntent.QuickFilterClick::class.java)
    }
}
