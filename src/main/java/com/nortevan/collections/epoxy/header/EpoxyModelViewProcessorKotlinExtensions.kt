/*
 * Shortcuts for adding collection header models (feed video, long-form video or picture) inside an
 * Epoxy build block. Each creates the model, applies the initializer and adds it.
 */
package com.nortevan.collections.epoxy.header

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.feedVideoCollectionHeader(modelInitializer: FeedVideoCollectionHeaderModelBuilder.() -> Unit) {
  add(FeedVideoCollectionHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.longFormVideoCollectionHeader(modelInitializer: LongFormVideoCollectionHeaderModelBuilder.() -> Unit) {
  add(LongFormVideoCollectionHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.pictureCollectionHeader(modelInitializer: PictureCollectionHeaderModelBuilder.() -> Unit) {
  add(PictureCollectionHeaderModel_().apply(modelInitializer))
}
