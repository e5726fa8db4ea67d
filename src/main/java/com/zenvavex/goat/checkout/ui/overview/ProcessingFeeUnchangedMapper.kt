/*
 * Maps a processing-fee order to Unchanged, with the return type narrowed to Unchanged itself
 * rather than any OverviewState.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder

internal object ProcessingFeeUnchangedMapper : (CheckoutOrder) -> OrderOverviewViewState.OverviewState.Unchanged {

  override fun invoke(order: CheckoutOrder): OrderOverviewViewState.OverviewState.Unchanged {
    return OrderOverviewViewState.OverviewState.Unchanged
  }
}
