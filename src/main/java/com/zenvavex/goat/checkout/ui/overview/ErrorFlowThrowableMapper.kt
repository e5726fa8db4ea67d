package com.zenvavex.goat.checkout.ui.overview

/**
 * Maps throwable to error state.
 */
val ErrorFlowThrowableMapper: (Throwable) -> OrderOverviewViewState.Update = { throwable: Throwable ->
    OrderOverviewViewState.Update.Error(throwable)
}
