/*
 * DSL helpers that build a new model for each row view, run the caller's builder block on it and
 * add it to the ModelCollector.
 */
package com.nortevan.blackfriday.onboarding.location

import com.airbnb.epoxy.ModelCollector

internal inline fun ModelCollector.bfUpdateLocationEmptyItemView(
    modelInitializer: BfUpdateLocationEmptyItemViewModelBuilder.() -> Unit
) {
    add(BfUpdateLocationEmptyItemViewModel_().apply{modelInitializer(this)})
}
internal inline fun ModelCollector.bfUpdateLocationItemView(
    modelInitializer: BfUpdateLocationItemViewModelBuilder.() -> Unit
) {
    add(BfUpdateLocationItemViewModel_().apply{modelInitializer(this)})
}
