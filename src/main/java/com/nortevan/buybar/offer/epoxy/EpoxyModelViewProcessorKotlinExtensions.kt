/*
 * Epoxy DSL helpers that let a ModelCollector add a new-in-box or not-accepting-offers item model,
 * set up through its builder.
 */
package com.nortevan.buybar.offer.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.newInBoxItemView(modelInitializer: NewInBoxItemViewBuilder.() -> Unit) {
    // The initializer runs on a new model before add, so each call adds one model.
    add(NewInBoxItemViewModel().apply(modelInitializer))
}

inline fun ModelCollector.notAcceptingOffersItemView(modelInitializer: NotAcceptingOffersItemViewBuilder.() -> Unit) {
    add(NotAcceptingOffersItemViewModel().apply(modelInitializer))
}
