/*
 * Builds the shipping method list for the order overview from ShippingMethodInfo and the view
 * state, which Epoxy passes together to buildModels on each data update. Each available method
 * becomes a model that gets the shared listener and the offer-order flag fixed at construction. A
 * service disclaimer may follow as the last row.
 */
package com.zenvavex.goat.checkout.ui.overview.epoxy

import com.airbnb.epoxy.Typed2EpoxyController
import com.zenvavex.goat.checkout.model.ShippingMethodInfo
import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState

class ShippingMethodEpoxyController(
    private val listener: ShippingMethodListener,
    private val isOfferOrder: Boolean,
) : Typed2EpoxyController<ShippingMethodInfo, OrderOverviewViewState>() {

    override fun buildModels(data: ShippingMethodInfo?, viewState: OrderOverviewViewState) {
        // Null data builds no rows at all, but a null shippingMethods list still lets the
        // disclaimer be added.
        data?.let { shippingMethodInfo ->
            shippingMethodInfo.shippingMethods?.forEach { shippingMethod ->
                if (shippingMethod.available) {
                    // Ids come from the method id's name, so each method keeps its row across
                    // rebuilds; unavailable methods get no row at all rather than a disabled one.
                    add(
                        ShippingMethodEpoxyModel()
                            .id(shippingMethod.id.name)
                            .setOfferOrder(isOfferOrder)
                            .selectedShippingMethod(shippingMethodInfo.selectedShippingMethod)
                            .shippingMethod(shippingMethod)
                            .setShipWithGoatStorageSelected(shippingMethodInfo.isShipWithGoatStorage)
                            .listener(listener)
                    )
                }
            }
            val serviceDisclaimer = shippingMethodInfo.shippingServiceDisclaimer
            // The disclaimer needs both the view state flag and a non-null text; it uses a fixed
            // id because at most one is ever added.
            if (viewState.showShippingServiceDisclaimer && serviceDisclaimer != null) {
                add(
                    ShippingServiceDisclaimerEpoxyModel()
                        .id(SHIPPING_SERVICE_DISCLAIMER_ID)
                        .setShippingServiceDisclaimer(serviceDisclaimer)
                        .setOfferOrder(isOfferOrder)
                )
            }
        }
    }

    companion object {
        const val SHIPPING_SERVICE_DISCLAIMER_ID = "shippingServiceDisclaimer"
    }
}
