package com.zenvavex.goat.checkout.ui.overview.epoxy

import com.airbnb.epoxy.ModelCollector

/*
 * Builds the generated model, applies the initializer to it, then adds it to this collector
 * (the function Epoxy's processor writes beside the generated models of this package).
 */

fun ModelCollector.shippingServiceDisclaimer(modelInitializer: ShippingServiceDisclaimerEpoxyModelBuilder.() -> Unit) {
  add(ShippingServiceDisclaimerEpoxyModel().apply(modelInitializer))
}
