/*
 * Keeps only UpdateGenderFilterContext intents from the view model's intent stream. All other
 * intents are dropped, and the matches are cast to that type.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object RangeResetEventFilter : ObservableTransformer<Intent2, Intent2.UpdateGenderFilterContext> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.UpdateGenderFilterContext> = upstream.ofType(Intent2.UpdateGenderFilterContext::class.java)
}
