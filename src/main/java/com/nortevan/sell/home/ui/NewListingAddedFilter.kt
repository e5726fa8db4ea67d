/*
 * A singleton m built from a lambda that passes the Intent.NewListingAdded class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object NewListingAddedFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.NewListingAdded::class.java)
})
