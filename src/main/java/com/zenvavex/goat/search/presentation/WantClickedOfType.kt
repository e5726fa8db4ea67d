package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.z

/**
 * ofType drops every intent that is not a WantClicked and casts the rest.
 */
private object WantClickedOfType : z<SearchIntent, SearchIntent.WantClicked> {
    override fun apply(upstream: Observable<SearchIntent>): Observable<SearchIntent.WantClicked> {
        return upstream.ofType(SearchIntent.WantClicked::class.java)
    }
}
