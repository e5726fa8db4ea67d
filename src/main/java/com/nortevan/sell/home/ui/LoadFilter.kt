/*
 * A singleton m built from a lambda that passes the Intent.Load class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object LoadFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.Load::class.java)
})
