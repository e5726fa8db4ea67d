package com.zenvavex.goat.checkout.ui.overview

/**
 * Wraps the failure in an Error update and keeps the original throwable.
 */
val RefreshErrorMapper: (Throwable) -> OrderOverviewViewState.Update = { t: Throwable ->
    OrderOverviewViewState.Update.Error(t)
}
