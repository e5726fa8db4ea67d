package com.nortevan.blackfriday.campaign.drop

import com.airbnb.epoxy.o0

// EPOXY-GENERATED: THIS FILE IS AUTO-GENERATED DO NOT EDIT
public fun o0.scheduleDropItemView(
  modelInitializer: ScheduleDropItemViewModelBuilder.() -> Unit
) {
  add(
      ScheduleDropItemViewModel_().apply(modelInitializer)
  )
}
