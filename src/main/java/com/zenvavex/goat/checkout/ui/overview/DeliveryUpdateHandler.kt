/*
 * Passes a CompleteOrderSuccess to the presenter's loading update. Loading stays on only when the
 * success is an offer, and delivery-dates-only is false.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CompleteOrderSuccess

internal class DeliveryUpdateHandler(
    private val presenter: CheckoutOverviewPresenter
) {
    fun onDeliveryUpdate(success: CompleteOrderSuccess) {
        presenter.updateOrderLoading(
            isLoading = success.isOffer,
            checkoutSlug = success.checkoutSlug,
            completeOrderDeliveryDatesOnly = false
        )
    }
}
