/*
 * Records a CVV modal view for a placed order, then routes the view to the order confirmation. The
 * payload comes from the order's fields, with missing template slug and offer id sent as empty
 * strings.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.nortevan.analytics.cvvModalView

internal class OrderPlacedTracker(private val presenter: CheckoutOverviewPresenter) {

    fun trackOrderPlaced(order: CheckoutOrder) {
        // blockingFirst blocks the calling thread until the currency stream emits. The cast
        // requires that value to be CurrencyEntity.Currency and throws ClassCastException
        // otherwise.
        val isoCode = presenter.selectedCurrencyInteractor.currency().blockingFirst().let {
            (it as CurrencyEntity.Currency).isoCode
        }
        presenter.analyticsLogger.track(
            cvvModalView(
                orderId = order.orderNumber,
                templateSlug = order.productTemplateSlug ?: "",
                size = "${order.sneakerSize}",
                offerId = order.productId?.toString() ?: "",
                isInstantShipping = order.isInstantShip,
                isInstantShipEligible = order.isInstantShippable,
                priceCents = "${order.priceCents}",
                priceLocalCents = "${order.priceCents}",
                isShipToGoatCustomer = order.isShipWithGoatStorage,
                isLowestPrice = order.isLowestPrice,
                shippingFeeCents = "${order.localizedShippingCents?.amount}",
                isoCode = isoCode,
                shippingMethod = order.shippingMethod.name
            )
        )
        // Because view is nullable, routing is skipped when no view is attached, even though
        // tracking has already run.
        presenter.view?.routeEvent(CheckoutView.OverviewAction.ShowOrderConfirmation)
    }
}
