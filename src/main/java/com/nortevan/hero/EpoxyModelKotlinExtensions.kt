package com.nortevan.hero

import com.airbnb.epoxy.ModelCollector

/*
 * Builds each generated model, applies the initializer to it, then adds it to this collector
 * (the functions Epoxy's processor writes beside the generated models of this package).
 */

fun ModelCollector.heroCarousel(modelInitializer: HeroCarouselModelBuilder.() -> Unit) {
  add(HeroCarouselModel().apply(modelInitializer))
}

fun ModelCollector.heroImageModel(modelInitializer: HeroImageModelBuilder.() -> Unit) {
  add(HeroImageModel().apply(modelInitializer))
}
