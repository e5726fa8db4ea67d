/*
 * A singleton m built from a lambda that passes the Intent.ShowSalesHistory class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object ShowSalesHistoryFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.ShowSalesHistory::class.java)
})
