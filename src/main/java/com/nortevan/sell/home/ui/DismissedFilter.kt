/*
 * A singleton m built from a lambda that passes the Intent.Dismissed class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object DismissedFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.Dismissed::class.java)
})
