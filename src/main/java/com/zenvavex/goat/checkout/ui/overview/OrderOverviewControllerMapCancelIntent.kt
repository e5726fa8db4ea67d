/*
 * Maps each Unit signal to the OpenGiropay event object, so a trigger stream can feed the event
 * stream; INSTANCE is stateless and shareable.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent
import kotlin.Unit

final class OrderOverviewControllerMapCancelIntent : (Unit) -> OverviewEvent.OpenGiropay {

  companion object {

    val INSTANCE = OrderOverviewControllerMapCancelIntent()
  }

  override fun invoke(it: Unit): OverviewEvent.OpenGiropay {
    return OverviewEvent.OpenGiropay
  }
}
