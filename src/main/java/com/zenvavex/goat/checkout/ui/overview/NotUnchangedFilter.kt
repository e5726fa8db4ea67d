/*
 * Rejects only Unchanged overview states, passing every other state, such as Loading, Reset or
 * Error.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

internal object NotUnchangedFilter : (OverviewState) -> Boolean {

    override fun invoke(it: OverviewState): Boolean = it != OverviewState.Unchanged
}
