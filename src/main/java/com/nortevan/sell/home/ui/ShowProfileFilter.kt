/*
 * A singleton m built from a lambda that passes the Intent.ShowProfile class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object ShowProfileFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.ShowProfile::class.java)
})
