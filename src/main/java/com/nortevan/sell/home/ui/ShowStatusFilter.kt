/*
 * A singleton m built from a lambda that passes the Intent.ShowStatus class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object ShowStatusFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.ShowStatus::class.java)
})
