/*
 * Lets Epoxy model-building code add a configured raffle prize model inline.
 */
package com.nortevan.blackfriday.campaign.raffle

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.rafflePrizeView(modelInitializer: RafflePrizeViewModelBuilder.() -> Unit) {
  add(RafflePrizeViewModel_().apply(modelInitializer))
}
