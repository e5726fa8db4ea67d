/*
 * Filters the view model's intent stream down to BackIntent values. It discards all other intents
 * and casts the matches.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ResetEventFilter : ObservableTransformer<Intent2, Intent2.BackIntent> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.BackIntent> = upstream.ofType(Intent2.BackIntent::class.java)
}
