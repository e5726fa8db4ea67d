/*
 * Maps any throwable to an Error state, and serves as the onErrorReturn fallback for the item
 * count stream.
 */
package com.zenvavex.goat.checkout.ui.overview

val ThrowableToErrorStateMapper: (Throwable) -> OrderOverviewViewState.OverviewState = { t: Throwable ->
    OrderOverviewViewState.OverviewState.Error(t)
}
