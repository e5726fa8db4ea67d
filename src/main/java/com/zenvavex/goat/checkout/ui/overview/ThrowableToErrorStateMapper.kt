package com.zenvavex.goat.checkout.ui.overview

/**
 * Wraps the throwable so the stream ends with an Error update instead of failing.
 */
val ThrowableToErrorStateMapper: (Throwable) -> OrderOverviewViewState.Update = { t: Throwable ->
    OrderOverviewViewState.Update.Error(t)
}
