/*
 * Builds an item model, runs the caller's initializer on it, then adds it to the collector.
 */
package com.nortevan.blackfriday.onboarding.mask

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.maskSelectionItemView(
  modelInitializer: MaskSelectionItemViewModelBuilder.() -> Unit
) {
  val model = MaskSelectionItemViewModel_()
  model.modelInitializer()
  add(model)
}
