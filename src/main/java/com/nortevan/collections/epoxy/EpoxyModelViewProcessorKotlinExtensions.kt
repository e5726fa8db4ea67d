/*
 * Extension functions let an Epoxy model-building block add collection item models by a short
 * call. Each one creates a fresh model, runs the caller's initializer lambda on it, then adds it
 * to the collector.
 */
package com.nortevan.collections.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.collectionNoResultsView(modelInitializer: CollectionNoResultsViewModelBuilder.() -> Unit) {
  // Being inline, the initializer is applied in place, and the model is added only after the
  // lambda has finished configuring it.
  add(CollectionNoResultsViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.collectionPictureView(modelInitializer: CollectionPictureViewModelBuilder.() -> Unit) {
  add(CollectionPictureViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.collectionProductView(modelInitializer: CollectionProductViewModelBuilder.() -> Unit) {
  add(CollectionProductViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.collectionVideoItemView(modelInitializer: CollectionVideoItemViewModelBuilder.() -> Unit) {
  add(CollectionVideoItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.collectionsDescriptionView(modelInitializer: CollectionsDescriptionViewModelBuilder.() -> Unit) {
  add(CollectionsDescriptionViewModel_().apply(modelInitializer))
}
