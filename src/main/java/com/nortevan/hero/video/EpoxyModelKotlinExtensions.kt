package com.nortevan.hero.video

import com.airbnb.epoxy.ModelCollector

/*
 * Builds the generated model, applies the initializer to it, then adds it to this collector
 * (the function Epoxy's processor writes beside the generated models of this package).
 */

fun ModelCollector.longFormVideoHeroItemModel(modelInitializer: LongFormVideoHeroViewModelBuilder.() -> Unit) {
  add(LongFormVideoHeroViewModel().apply(modelInitializer))
}
