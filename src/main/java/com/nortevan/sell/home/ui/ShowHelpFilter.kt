/*
 * A singleton m built from a lambda that passes the Intent.ShowHelp class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object ShowHelpFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.ShowHelp::class.java)
})
