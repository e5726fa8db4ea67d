package com.zenvavex.goat.checkout.ui.shipping.multiple.list.epoxy

import com.airbnb.epoxy.ModelCollector

/*
 * Builds each generated model, applies the initializer to it, then adds it to this collector
 * (the functions Epoxy's processor writes beside the generated models of this package).
 */

fun ModelCollector.shippingMethod(modelInitializer: ShippingMethodEpoxyModelBuilder.() -> Unit) {
  add(ShippingMethodEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.shippingStorage(modelInitializer: StorageGhostOptionEpoxyModelBuilder.() -> Unit) {
  add(StorageGhostOptionEpoxyModel_().apply(modelInitializer))
}
