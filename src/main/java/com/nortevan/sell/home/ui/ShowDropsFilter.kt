/*
 * A singleton m built from a lambda that passes the Intent.ShowDrops class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object ShowDropsFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.ShowDrops::class.java)
})
