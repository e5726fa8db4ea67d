/*
 * Lets only RefreshIntent values through from the view model's intent stream. It drops other
 * intents and casts the rest to RefreshIntent.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object IntentEventFilter : ObservableTransformer<Intent2, Intent2.RefreshIntent> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.RefreshIntent> = upstream.ofType(Intent2.RefreshIntent::class.java)
}
