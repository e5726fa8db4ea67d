/*
 * Suspending helper that wraps a Stripe Source in a GiropayAuthentication action and routes it to
 * the given view.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewAction
import com.stripe.android.model.Source
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.emitGiropayAuthentication(
    view: CheckoutView,
    source: Source
  ) {
    view.routeEvent(OverviewAction.GiropayAuthentication(source))
  }
