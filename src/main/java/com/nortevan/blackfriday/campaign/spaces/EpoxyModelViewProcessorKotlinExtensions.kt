/*
 * Lets Epoxy controllers create, configure and add mask item or spaces models in one builder-style
 * call.
 */
package com.nortevan.blackfriday.campaign.spaces

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.maskItemView(modelInitializer: MaskItemViewModelBuilder.() -> Unit) {
  add(MaskItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.spacesView(modelInitializer: SpacesViewModelBuilder.() -> Unit) {
  add(SpacesViewModel_().apply(modelInitializer))
}
