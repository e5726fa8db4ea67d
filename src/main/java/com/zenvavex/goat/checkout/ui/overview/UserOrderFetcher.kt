/*
 * For an authenticated user, yields only the first current order from the presenter's order
 * interactor; take(1) completes after that order, and the user argument is not read.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.user.models.User
import io.reactivex.ObservableSource

internal class UserOrderFetcher(
  private val presenter: CheckoutOverviewPresenter
) : (User) -> ObservableSource<out CheckoutOrder> {

  override fun invoke(user: User): ObservableSource<out CheckoutOrder> {
    return presenter.getOrderInteractor.observeCurrentOrder().take(1)
  }
}
