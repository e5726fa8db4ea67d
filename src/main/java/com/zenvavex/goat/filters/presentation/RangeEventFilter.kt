/*
 * Narrows the view model's intent stream to UpdateConditionFilterContext intents. ofType drops
 * every other intent and casts the matching ones to that type.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object RangeEventFilter : ObservableTransformer<Intent2, Intent2.UpdateConditionFilterContext> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.UpdateConditionFilterContext> = upstream.ofType(Intent2.UpdateConditionFilterContext::class.java)
}
