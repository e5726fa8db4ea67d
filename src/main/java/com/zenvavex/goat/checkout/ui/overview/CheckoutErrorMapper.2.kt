package com.zenvavex.goat.checkout.ui.overview

/**
 * Wraps the throwable in an Error update, so the stream continues with a value.
 */
internal object CheckoutErrorMapper : (Throwable) -> OrderOverviewViewState.Update {

  override fun invoke(throwable: Throwable): OrderOverviewViewState.Update {
    return OrderOverviewViewState.Update.Error(throwable)
  }
}
