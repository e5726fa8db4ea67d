/*
 * Narrows a stream of search intents to SneakersFashionToggleClicked only: ofType drops every
 * other intent and casts the rest, keeping their order, so it can be applied with compose.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ClearIntentFilter :
    ObservableTransformer<SearchIntent, SearchIntent.SneakersFashionToggleClicked> {
    override fun apply(upstream: Observable<SearchIntent>):
        Observable<SearchIntent.SneakersFashionToggleClicked> =
        upstream.ofType(SearchIntent.SneakersFashionToggleClicked::class.java)
}
