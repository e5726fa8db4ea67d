/*
 * Answers a PriceIncrementIntent by calling the interactor's updateProduct and chaining callbacks
 * onto the result. The callbacks given to H, v and M pair the product with the current user, pass
 * a FinishConfirmPrice event for that pair to eventSubject.b, and turn the pair into IdleIntent.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.producttemplate.product.Product
import com.nortevan.sell.priceselection.ui.main.PriceSelectionViewModel.Intent
import com.nortevan.user.User
import io.reactivex.l
import io.reactivex.r

internal class CheckoutFlow(private val viewModel: PriceSelectionViewModel) :
    (PriceSelectionViewModel.Intent.PriceIncrementIntent) -> l<PriceSelectionViewModel.Intent> {
    /**
     * X receives ProgressIntent. On error, the u and R callbacks log the error and report its
     * cause, or the error itself when it has none, then yield FailedIntent.
     */
    private fun buildCheckoutFlow(intent: PriceSelectionViewModel.Intent.PriceIncrementIntent):
        l<PriceSelectionViewModel.Intent> = viewModel.interactor.updateProduct()
        .H(fun(it: Product): r<Pair<Product, User>> = ProductPriceFetcher(viewModel).invoke(it))
        .v(fun(it: Pair<Product, User>) = FinishConfirmPriceHandler(viewModel).invoke(it))
        .M(fun(it: Pair<Product, User>): Intent = PairToIdleMapper(it))
        .X(PriceSelectionViewModel.Intent.ProgressIntent)
        .u(fun(it: Throwable) = FetchErrorHandler(viewModel).invoke(it))
        .R(fun(it: Throwable): Intent = ErrorToDismissMapper(it))

    override fun invoke(p1: PriceSelectionViewModel.Intent.PriceIncrementIntent): l<PriceSelectionViewModel.Intent> {
        return buildCheckoutFlow(p1)
    }
}
