/*
 * A singleton m built from a lambda that passes the Intent.ShowPromo class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object ShowPromoFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.ShowPromo::class.java)
})
