package com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate

import com.airbnb.epoxy.ModelCollector

/*
 * Builds the generated model, applies the initializer to it, then adds it to this collector
 * (the function Epoxy's processor writes beside the generated models of this package).
 */

fun ModelCollector.numberedProductTemplateCarousel(modelInitializer: NumberedProductTemplateCarouselModelBuilder.() -> Unit) {
  add(NumberedProductTemplateCarouselViewModel().apply(modelInitializer))
}
