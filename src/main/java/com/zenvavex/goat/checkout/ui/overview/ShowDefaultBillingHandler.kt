/*
 * Handles a ShowDefaultBilling event by fetching the authenticated user, then the current order,
 * and turning that through the presenter's withLoadingState into overview states observed on the
 * Android main thread.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent
import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ShowDefaultBillingHandler(
  private val presenter: CheckoutOverviewPresenter
) : (OverviewEvent.ShowDefaultBilling) -> ObservableSource<out OrderOverviewViewState.OverviewState> {

  override fun invoke(event: OverviewEvent.ShowDefaultBilling): ObservableSource<out OverviewState> {
    val fetchAuthUser = presenter.fetchInteractor
      .fetchAuthUser()

    val fetchOrderEvent = fetchAuthUser
      .flatMapObservable(UserOrderFetcher(presenter))

    // Loading is emitted first on subscription; any error becomes one Error state and then the
    // stream completes.
    return presenter.withLoadingState(fetchOrderEvent)
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorReturn(FetchErrorMapper)
      .startWithArray(OverviewState.Loading)
  }
}
