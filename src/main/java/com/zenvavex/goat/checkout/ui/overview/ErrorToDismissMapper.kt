package com.zenvavex.goat.checkout.ui.overview

/**
 * Maps an error to the Unchanged update.
 */
val ErrorToDismissMapper: (Throwable) -> OrderOverviewViewState.Update = { error: Throwable ->
    OrderOverviewViewState.Update.Unchanged
}
