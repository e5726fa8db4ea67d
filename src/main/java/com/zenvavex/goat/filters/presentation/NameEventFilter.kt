/*
 * Selects ClearAllIntent values out of the view model's intent stream. ofType discards all other
 * intents and casts the matches.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object NameEventFilter : ObservableTransformer<Intent2, Intent2.ClearAllIntent> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.ClearAllIntent> = upstream.ofType(Intent2.ClearAllIntent::class.java)
}
