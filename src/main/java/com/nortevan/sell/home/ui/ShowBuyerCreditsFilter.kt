/*
 * A singleton m built from a lambda that passes the Intent.ShowBuyerCredits class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object ShowBuyerCreditsFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.ShowBuyerCredits::class.java)
})
