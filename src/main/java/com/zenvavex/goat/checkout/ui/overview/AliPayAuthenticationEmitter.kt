/*
 * Suspending helper that wraps the data string in an AliPayAuthentication action and hands it to
 * the view's event routing.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewAction
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.emitAliPayAuthentication(
    view: CheckoutView,
    dataString: String
  ) {
    view.routeEvent(OverviewAction.AliPayAuthentication(dataString))
  }
