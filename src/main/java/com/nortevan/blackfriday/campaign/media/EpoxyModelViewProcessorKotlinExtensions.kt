package com.nortevan.blackfriday.campaign.media

import com.airbnb.epoxy.ModelCollector

// EPOXY-GENERATED: THIS FILE IS AUTO-GENERATED DO NOT EDIT
public fun ModelCollector.mediaAssetItemView(
  modelInitializer: MediaAssetItemViewModelBuilder.() -> Unit
) {
  add(
      MediaAssetItemViewModel_().apply(modelInitializer)
  )
}
