/*
 * Wraps the shipping method info unchanged in the ShippingMethods state, which OrderStateFunction
 * merges with the other overview streams.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.ShippingMethodInfo

object ShippingMethodMapper: (ShippingMethodInfo) -> OrderOverviewViewState.OverviewState.ShippingMethods {

    override fun invoke(shippingMethodInfo: ShippingMethodInfo): OrderOverviewViewState.OverviewState.ShippingMethods {
        return OrderOverviewViewState.OverviewState.ShippingMethods(shippingMethodInfo)
    }
}
