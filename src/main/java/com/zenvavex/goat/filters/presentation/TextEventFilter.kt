/*
 * Selects UpdateInstantShipOption intents out of the view model's intent stream. Every other
 * intent is dropped, and the matches are cast to that type.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object TextEventFilter : ObservableTransformer<Intent2, Intent2.UpdateInstantShipOption> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.UpdateInstantShipOption> = upstream.ofType(Intent2.UpdateInstantShipOption::class.java)
}
