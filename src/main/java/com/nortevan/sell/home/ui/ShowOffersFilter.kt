/*
 * A singleton m built from a lambda that passes the Intent.ShowOffers class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object ShowOffersFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.ShowOffers::class.java)
})
