package com.zenvavex.goat.checkout.ui.overview

/**
 * Maps throwable to error state.
 */
val ErrorFlowThrowableMapper: (Throwable) -> OrderOverviewViewState.OverviewState = { throwable: Throwable ->
    OrderOverviewViewState.OverviewState.Error(throwable)
}
