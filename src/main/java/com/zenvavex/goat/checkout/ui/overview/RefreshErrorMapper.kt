package com.zenvavex.goat.checkout.ui.overview

/**
 * Wraps the failure in an Error update and keeps the original throwable.
 */
val RefreshErrorMapper: (Throwable) -> OrderOverviewViewState.OverviewState = { t: Throwable ->
    OrderOverviewViewState.OverviewState.Error(t)
}
