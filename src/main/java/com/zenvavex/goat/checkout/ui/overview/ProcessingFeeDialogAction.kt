/*
 * Asks the presenter's view2 to show the instant processing fee explanation dialog for an order.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewAction

internal class ProcessingFeeDialogAction(
  private val presenter: CheckoutOverviewPresenter
) : (CheckoutOrder) -> Unit {

  override fun invoke(order: CheckoutOrder) {
    // If view2 is null nothing is dispatched; a null productTemplateId becomes 0.
    presenter.view2?.dispatch(OverviewAction.ShowInstantProcessingFeeExplanationDialog(
        imageResId = order.productTemplateId ?: 0
    ))
  }
}
