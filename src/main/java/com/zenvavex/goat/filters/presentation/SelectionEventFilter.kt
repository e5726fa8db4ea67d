/*
 * Passes on only UpdateIconFilterContext intents from the view model's intent stream. ofType drops
 * all other intents and casts the matching ones to that type.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object SelectionEventFilter : ObservableTransformer<Intent2, Intent2.UpdateIconFilterContext> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.UpdateIconFilterContext> = upstream.ofType(Intent2.UpdateIconFilterContext::class.java)
}
