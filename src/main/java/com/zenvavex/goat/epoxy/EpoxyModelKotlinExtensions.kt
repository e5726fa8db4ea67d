package com.zenvavex.goat.epoxy

import com.airbnb.epoxy.ModelCollector

/*
 * Builds the generated model, applies the initializer to it, then adds it to this collector
 * (the function Epoxy's processor writes beside the generated models of this package).
 */

fun ModelCollector.verticalSpacing(modelInitializer: VerticalSpacingModelBuilder.() -> Unit) {
  add(VerticalSpacingModel().apply(modelInitializer))
}
