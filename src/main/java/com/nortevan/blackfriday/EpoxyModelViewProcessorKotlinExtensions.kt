/*
 * Lets Epoxy model-building code add a configured BFFeedBannerModel_ through a builder lambda.
 */
package com.nortevan.blackfriday

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.bFFeedBanner(
    modelInitializer: BFFeedBannerModelBuilder.() -> Unit
) = add(BFFeedBannerModel_().apply(modelInitializer))
