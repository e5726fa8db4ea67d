/*
 * A singleton m built from a lambda that passes the Intent.ShowListings class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object ShowListingsFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.ShowListings::class.java)
})
