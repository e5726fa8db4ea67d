/*
 * Lets buildModels create, configure and add a SpacesOverviewItemViewModel_ in one block.
 */
package com.nortevan.blackfriday.spacesoverview.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.spacesOverviewItemView(modelInitializer: SpacesOverviewItemViewModelBuilder.() -> Unit) {
    add(SpacesOverviewItemViewModel_().apply(modelInitializer))
}
