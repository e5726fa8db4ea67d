/*
 * Keeps only UpdateUnderRetailOption intents from the view model's intent stream. ofType drops all
 * other intents and casts the rest to that type.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ClearEventFilter : ObservableTransformer<Intent2, Intent2.UpdateUnderRetailOption> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.UpdateUnderRetailOption> = upstream.ofType(Intent2.UpdateUnderRetailOption::class.java)
}
