/*
 * Gives a ModelCollector builder-style helpers. Each call creates a new header or drop item model,
 * applies the caller's initializer lambda to it and adds it to the collector, so both model types
 * can be declared inline.
 */
package com.nortevan.blackfriday.drops

import com.airbnb.epoxy.ModelCollector

/***********************************************************************************************
 ********************* Beginning of generated extension functions for models *******************
 ***********************************************************************************************/

fun ModelCollector.dropsHeaderItemView(
    modelInitializer: DropsHeaderItemViewModelBuilder.() -> Unit
) {
    add(
        DropsHeaderItemViewModel_()
        .apply(modelInitializer)
    )
}

fun ModelCollector.dropsItemView(
    modelInitializer: DropsItemViewModelBuilder.() -> Unit
) {
    add(
        DropsItemViewModel_()
        .apply(modelInitializer)
    )
}
