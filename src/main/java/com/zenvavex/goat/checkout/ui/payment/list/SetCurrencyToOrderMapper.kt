/*
 * After a currency is set, ignores the response and switches to the refresh interactor's shipping
 * address stream, whose CheckoutOrder items feed CurrencyUpdateHandler and ToIdleStateMapper.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.currency.v2.models.response.SetCurrencyResponse
import io.reactivex.ObservableSource

internal class SetCurrencyToOrderMapper(
    private val presenter: PaymentListPresenter,
) : (SetCurrencyResponse) -> ObservableSource<out CheckoutOrder>{
    override fun invoke(p1: SetCurrencyResponse):ObservableSource<out CheckoutOrder>{
        return presenter.refreshCheckoutInteractor.observeShippingAddress()
    }
}
