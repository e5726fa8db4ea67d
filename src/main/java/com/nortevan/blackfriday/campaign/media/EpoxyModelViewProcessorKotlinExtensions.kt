package com.nortevan.blackfriday.campaign.media

import com.airbnb.epoxy.o0

// EPOXY-GENERATED: THIS FILE IS AUTO-GENERATED DO NOT EDIT
public fun o0.mediaAssetItemView(
  modelInitializer: MediaAssetItemViewModelBuilder.() -> Unit
) {
  add(
      MediaAssetItemViewModel_().apply(modelInitializer)
  )
}
