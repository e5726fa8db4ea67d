package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder

/**
 * Any order maps to Unchanged, so the view state is kept.
 */
internal object OrderUnchangedMapper : (CheckoutOrder) -> OrderOverviewViewState.Update {

  override fun invoke(order: CheckoutOrder): OrderOverviewViewState.Update {
    return OrderOverviewViewState.Update.Unchanged
  }
}
