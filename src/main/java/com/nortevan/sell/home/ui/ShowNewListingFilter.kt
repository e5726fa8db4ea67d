/*
 * A singleton m built from a lambda that passes the Intent.ShowNewListing class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object ShowNewListingFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.ShowNewListing::class.java)
})
