package com.nortevan.blackfriday.campaign.drop

import com.airbnb.epoxy.ModelCollector

// EPOXY-GENERATED: THIS FILE IS AUTO-GENERATED DO NOT EDIT
public fun ModelCollector.scheduleDropItemView(
  modelInitializer: ScheduleDropItemViewModelBuilder.() -> Unit
) {
  add(
      ScheduleDropItemViewModel_().apply(modelInitializer)
  )
}
