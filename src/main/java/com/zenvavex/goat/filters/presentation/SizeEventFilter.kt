/*
 * Keeps only ResetFilters intents from the view model's intent stream. It drops every other intent
 * and casts the matches.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object SizeEventFilter : ObservableTransformer<Intent2, Intent2.ResetFilters> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.ResetFilters> = upstream.ofType(Intent2.ResetFilters::class.java)
}
