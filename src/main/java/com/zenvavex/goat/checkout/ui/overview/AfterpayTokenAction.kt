/*
 * Turns an Afterpay token pair into an AfterpayTokenSuccess action, passing first then second, and
 * routes it to the view.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewAction

internal class AfterpayTokenAction(
  private val view: CheckoutView
) : (Pair<String, String>) -> Unit {

  override fun invoke(token: Pair<String, String>) {
    view.routeEvent(OverviewAction.AfterpayTokenSuccess(token.first, token.second))
  }
}
