/*
 * Passes through only the ApplyClicked intents of the view model's intent stream. It casts them
 * and drops all other intents.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object OptionEventFilter : ObservableTransformer<Intent2, Intent2.ApplyClicked> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.ApplyClicked> = upstream.ofType(Intent2.ApplyClicked::class.java)
}
