/*
 * Narrows the view intent stream to ResetIntent emissions, dropping every other intent type, so
 * the view model's reset branch reacts only to resets.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.DesignersFilterViewModel.DesignerFilterIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object OpenFilterUpstream :
    ObservableTransformer<DesignerFilterIntent, DesignerFilterIntent.ResetIntent> {
    override fun apply(upstream: Observable<DesignerFilterIntent>) =
        upstream.ofType(DesignerFilterIntent.ResetIntent::class.java)
}
