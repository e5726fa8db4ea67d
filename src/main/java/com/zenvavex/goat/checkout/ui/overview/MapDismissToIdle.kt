package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent
import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.Update

/**
 * Every retry-load event resolves straight to Idle; nothing is reloaded here.
 */
final class MapDismissToIdle : (OverviewEvent.RetryLoad) -> Update {

  companion object {

    val INSTANCE = MapDismissToIdle()
  }

  override fun invoke(it: OverviewEvent.RetryLoad): Update {
    return Update.Idle
  }
}
