package com.zenvavex.goat.checkout.ui.overview

/**
 * The failure becomes an Error update carrying the original throwable.
 */
internal object FetchFailureMapper : (Throwable) -> OrderOverviewViewState.Update {

  override fun invoke(throwable: Throwable): OrderOverviewViewState.Update {
    return OrderOverviewViewState.Update.Error(throwable)
  }
}
