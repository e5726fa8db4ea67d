/*
 * Opens the instant-ship modal for instant-ship orders, but only when no InstantModalFragment is
 * already showing, so an open modal suppresses another.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.nortevan.instantmodal.InstantModalFragment

class PromoNavigationEmitter(private val view: CheckoutView) : (CheckoutOrder) -> Unit {
    override fun invoke(order: CheckoutOrder) = emitNavigation(order)

    fun emitNavigation(order: CheckoutOrder) {
        if (!InstantModalFragment.isShowing() && order.isInstantShip) {
            // A missing product template id is sent as 0.
            val templateId = order.productTemplateId ?: 0
            view.onNavigationEvent(CheckoutUiEvent.ShowInstantShipModal(templateId))
        }
    }
}
