/*
 * Maps every Throwable to OnRefresh(false), ignoring the error, so ViewStateReducer clears
 * isRefreshing.
 */
package com.nortevan.sell.home.ui

object ErrorIntentMapper : (Throwable) -> SellFragmentViewModel.Intent
  by { SellFragmentViewModel.Intent.OnRefresh(false) }
