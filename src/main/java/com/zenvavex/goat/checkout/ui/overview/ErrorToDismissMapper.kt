package com.zenvavex.goat.checkout.ui.overview

/**
 * Maps an error to the Unchanged update.
 */
val ErrorToDismissMapper: (Throwable) -> OrderOverviewViewState.OverviewState = { error: Throwable ->
    OrderOverviewViewState.OverviewState.Unchanged
}
