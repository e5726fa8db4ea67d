/*
 * Chains loadUser() through v, M, u, R and X, passing UserLoadSubscriber, IdleIntentMapper,
 * ErrorHandler, ErrorIntentMapper and OnRefresh(true) in that order.
 */
package com.nortevan.sell.home.ui

import io.reactivex.l

class LoadFlow(
  private val model: SellFragmentViewModel
) : (SellFragmentViewModel.Intent.Load) -> l by {
  model.userInteractor.loadUser()
    .v(UserLoadSubscriber(model))
    .M(IdleIntentMapper)
    .u(ErrorHandler(model))
    .R(ErrorIntentMapper)
    .X(SellFragmentViewModel.Intent.OnRefresh(true))
}
