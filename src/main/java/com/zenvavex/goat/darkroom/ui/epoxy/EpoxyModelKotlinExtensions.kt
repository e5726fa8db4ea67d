package com.zenvavex.goat.darkroom.ui.epoxy

import com.airbnb.epoxy.ModelCollector

/*
 * Builds the generated model, applies the initializer to it, then adds it to this collector
 * (the function Epoxy's processor writes beside the generated models of this package).
 */

fun ModelCollector.darkRoomItem(modelInitializer: DarkRoomItemViewModelBuilder.() -> Unit) {
  add(DarkRoomItemViewModel().apply(modelInitializer))
}
