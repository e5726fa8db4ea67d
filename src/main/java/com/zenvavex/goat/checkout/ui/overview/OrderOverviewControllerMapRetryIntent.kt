/*
 * Converts each Unit emission into the OpenKlarnaCheckout event object; having no state, the
 * single INSTANCE can serve every stream that needs this mapping.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent
import kotlin.Unit

final class OrderOverviewControllerMapRetryIntent : (Unit) -> OverviewEvent.OpenKlarnaCheckout {

  companion object {

    val INSTANCE = OrderOverviewControllerMapRetryIntent()
  }

  override fun invoke(it: Unit): OverviewEvent.OpenKlarnaCheckout {
    return OverviewEvent.OpenKlarnaCheckout
  }
}
