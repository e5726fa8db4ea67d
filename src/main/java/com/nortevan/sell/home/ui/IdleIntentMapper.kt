/*
 * Maps any UserResult, success or failure, to OnRefresh(false), which clears isRefreshing.
 */
package com.nortevan.sell.home.ui

import com.nortevan.sell.UserResult

object IdleIntentMapper : (UserResult) -> SellFragmentViewModel.Intent
  by { SellFragmentViewModel.Intent.OnRefresh(false) }
