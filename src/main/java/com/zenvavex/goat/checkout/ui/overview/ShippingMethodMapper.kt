package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.ShippingMethodInfo

object ShippingMethodMapper: (ShippingMethodInfo) -> OrderOverviewViewState.Update.ShippingMethods {

    override fun invoke(shippingMethodInfo: ShippingMethodInfo): OrderOverviewViewState.Update.ShippingMethods {
        // Passes shipping info through unchanged as one update in the merged overview stream.
        return OrderOverviewViewState.Update.ShippingMethods(shippingMethodInfo)
    }
}
