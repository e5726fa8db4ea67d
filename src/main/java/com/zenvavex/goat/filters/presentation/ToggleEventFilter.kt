/*
 * Keeps only ShowBrandFilter intents from the view model's intent stream. The return type of apply
 * is inferred from ofType.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ToggleEventFilter : ObservableTransformer<Intent2, Intent2.ShowBrandFilter> {
    override fun apply(upstream: Observable<Intent2>) = upstream.ofType(Intent2.ShowBrandFilter::class.java)
}
