/*
 * Builds an achievement ticket item view model from a builder lambda and adds it to the collector.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.achievementTicketItemView(modelInitializer: AchievementTicketItemViewModelBuilder.() -> Unit) {
  add(AchievementTicketItemViewModel_().apply(modelInitializer))
}
