/*
 * Passes on only ShowSizeFilter intents from the view model's intent stream. It drops every other
 * intent and casts the matches to that type.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object GenderEventFilter : ObservableTransformer<Intent2, Intent2.ShowSizeFilter> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.ShowSizeFilter> = upstream.ofType(Intent2.ShowSizeFilter::class.java)
}
