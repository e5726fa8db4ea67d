package com.zenvavex.goat.sizeselection.ui.selection.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * A DSL-style builder method for the [SizeDetailModel] so that it can be defined in a
 * similar way to a normal epoxy model.
 *
 * To use this in an [EpoxyController][com.airbnb.epoxy.EpoxyController], simply add `sizeDetail { ... }`
 * into the body of your `buildModels` function.
 */
inline fun ModelCollector.sizeDetail(modelInitializer: SizeDetailModelBuilder.() -> Unit) {
    // Each call adds a new model, initialized by the block before it reaches the collector.
    add(SizeDetailModel_().apply(modelInitializer))
}

/**
 * A DSL-style builder method for the [SizeTitleModel].
 */
inline fun ModelCollector.sizeTitle(modelInitializer: SizeTitleModelBuilder.() -> Unit) {
    add(SizeTitleModel_().apply(modelInitializer))
}
