package com.zenvavex.goat.checkout.ui.overview

/**
 * Maps navigation error to error state.
 */
val NavigationErrorMapper: (Throwable) -> OrderOverviewViewState.Update = { throwable: Throwable ->
    OrderOverviewViewState.Update.Error(throwable)
}
