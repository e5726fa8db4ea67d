/*
 * Keeps only NoOp intents from the view model's intent stream and discards every other intent
 * type.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object OpenEventFilter : ObservableTransformer<Intent2, Intent2.NoOp> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.NoOp> = upstream.ofType(Intent2.NoOp::class.java)
}
