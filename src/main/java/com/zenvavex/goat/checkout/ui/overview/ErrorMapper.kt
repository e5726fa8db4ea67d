/*
 * Wraps any throwable in the overview's Error state, so a failure becomes an ordinary state
 * emission.
 */
package com.zenvavex.goat.checkout.ui.overview

object ErrorMapper: (Throwable) -> OrderOverviewViewState.OverviewState {

    override fun invoke(throwable: Throwable): OrderOverviewViewState.OverviewState = OrderOverviewViewState.OverviewState.Error(throwable)
}
