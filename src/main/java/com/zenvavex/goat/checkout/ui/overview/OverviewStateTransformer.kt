package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.model.EmptyOrder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Ref

/**
 * Builds states from two merged branches over selector, so selector gets two subscriptions. Each
 * branch turns an order error into an item, so an error ends that branch without failing the
 * merge.
 */
internal class OverviewStateTransformer(
    val landedCostChanged: Ref.BooleanRef,
    val presenter: CheckoutOverviewPresenter,
) : (Observable<CheckoutOrder>) -> ObservableSource<OverviewState> {

    override fun invoke(selector: Observable<CheckoutOrder>): ObservableSource<OverviewState> {
        return Observable.merge(
                selector
                    .onErrorReturnItem(EmptyOrder)
                    .filter(NotEmptyOrderFilter)
                    .flatMap(OrderStateFunction(landedCostChanged, presenter))
                    .onErrorReturn(ErrorMapper),
                // Emit the Errors that occur on the order stream so we can process it below
                selector.map(OrderPairMapper)
                    .onErrorReturn(ErrorPairMapper)
                    // Add size and currency conversions to the initial OverviewState
                    .concatMap { (order: CheckoutOrder, error: Throwable?) ->
                        // If an error occurred upstream, emit it here instead of processing the sizes and currency conversions
                        if (error != null) {
                            // concatMap waits for each inner stream to complete before taking the
                            // next order, so a zip whose sources never complete holds later orders
                            // back.
                            Observable.just(OverviewState.Error(error = error))
                        } else {
                            // Combine all the requests together so the views are updated with the new information
                            // at the same time.
                            Observable.zip(
                                presenter.getSizeConversion(order),
                                presenter.currencyConversion.observeCurrencyConversion(),
                                presenter.promoCodesRepository.observePromoCodes(
                                    presenter.userCache
                                        .read()?.id
                                        ?.toString()
                                ),
                            ) { sizeConversion, currencyConversion, promoCodes ->
                                presenter.buildOverviewState(
                                    order = order,
                                    sizeConversion = sizeConversion,
                                    currencyConversion = currencyConversion,
                                    promoCodes = promoCodes,
                                )
                            }
                        }
                    },
            )
    }
}
