package com.zenvavex.goat.checkout.ui.overview

/**
 * Any token pair resets the state; the pair's values are ignored.
 */
internal object ResetMapper : (Pair<String, String>) -> OrderOverviewViewState.Update {

  override fun invoke(token: Pair<String, String>): OrderOverviewViewState.Update {
    return OrderOverviewViewState.Update.Reset
  }
}
