/*
 * Narrows the view model's intent stream to UpdateSortFilterContext intents. It drops the other
 * intents and casts the matching ones to that type.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object UnitEventFilter : ObservableTransformer<Intent2, Intent2.UpdateSortFilterContext> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.UpdateSortFilterContext> = upstream.ofType(Intent2.UpdateSortFilterContext::class.java)
}
