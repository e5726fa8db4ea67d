/*
 * Suspending helper that wraps a Klarna session entity in a KlarnaSession action and routes it to
 * the checkout view.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewAction
import com.zenvavex.goat.repo.commons.model.KlarnaSessionEntity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.emitKlarnaSession(
    view: CheckoutView,
    sessionEntity: KlarnaSessionEntity
  ) {
    view.routeEvent(OverviewAction.KlarnaSession(sessionEntity))
  }
