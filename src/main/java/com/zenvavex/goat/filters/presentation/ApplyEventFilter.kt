/*
 * Passes on only the SetExistingFilters intents of the view model's intent stream. Every other
 * intent is dropped, and the ones that match are cast to that type.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ApplyEventFilter : ObservableTransformer<Intent2, Intent2.SetExistingFilters> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.SetExistingFilters> = upstream.ofType(Intent2.SetExistingFilters::class.java)
}
