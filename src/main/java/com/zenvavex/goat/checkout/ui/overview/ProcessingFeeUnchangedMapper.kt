package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder

/**
 * Maps every order to Unchanged, so the view state is left as it is.
 */
internal object ProcessingFeeUnchangedMapper : (CheckoutOrder) -> OrderOverviewViewState.Update.Unchanged {

  override fun invoke(order: CheckoutOrder): OrderOverviewViewState.Update.Unchanged {
    return OrderOverviewViewState.Update.Unchanged
  }
}
