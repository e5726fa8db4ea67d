/*
 * Clears the presenter's loading state for the current order, passing its order number as the
 * checkout slug and completeOrderDeliveryDatesOnly as true.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder

internal suspend fun completeOrderCoroutine(
    presenter: CheckoutOverviewPresenter,
    currentOrder: CheckoutOrder
) {
    presenter.updateOrderLoading(
        isLoading = false,
        checkoutSlug = currentOrder.orderNumber,
        completeOrderDeliveryDatesOnly = true
    )
}
