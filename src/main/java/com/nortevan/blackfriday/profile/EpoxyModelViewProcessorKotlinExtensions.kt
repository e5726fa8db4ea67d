/*
 * Each extension creates an Epoxy model from its generated class, applies the caller's builder
 * lambda to set it up, and adds the model to the receiving ModelCollector.
 */
package com.nortevan.blackfriday.profile

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.profileSpacesBannerView(modelInitializer: ProfileSpacesBannerViewModelBuilder.() -> Unit) {
  add(ProfileSpacesBannerViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileSpacesHeaderView(modelInitializer: ProfileSpacesHeaderViewModelBuilder.() -> Unit) {
  add(ProfileSpacesHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileSpacesView(modelInitializer: ProfileSpacesViewModelBuilder.() -> Unit) {
  add(ProfileSpacesViewModel_().apply(modelInitializer))
}
