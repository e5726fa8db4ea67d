/*
 * Narrows the view intent stream to UpdateDesignerFilterContext emissions, which the view model's
 * toggle branch turns into interactor toggleSize calls.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.DesignersFilterViewModel.DesignerFilterIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object UpdateFilterUpstream : ObservableTransformer<
    DesignerFilterIntent,
    DesignerFilterIntent.UpdateDesignerFilterContext> {
    override fun apply(upstream: Observable<DesignerFilterIntent>) =
        upstream.ofType(DesignerFilterIntent.UpdateDesignerFilterContext::class.java)
}
