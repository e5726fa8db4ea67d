package com.zenvavex.goat.checkout.ui.overview

/**
 * Maps navigation error to error state.
 */
val NavigationErrorMapper: (Throwable) -> OrderOverviewViewState.OverviewState = { throwable: Throwable ->
    OrderOverviewViewState.OverviewState.Error(throwable)
}
