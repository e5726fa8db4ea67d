package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.checkout.models.BillingInfo
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sets the chosen payment method on the order. When the user asked to use the card's address
 * for shipping too, that address is set as well (only a card carries an address). Once the order
 * has it, the payment screens close back to the overview (as an address choice does, see
 * CheckoutViewModel.updateAddress); a failure becomes an error state.
 */
class BillingInfoSelectedHandler(
    private val viewModel: CheckoutViewModel,
    private val view: CheckoutView
) : (CheckoutView.CheckoutEvent.BillingInfoSelected) -> ObservableSource<out CheckoutViewState.CheckoutStateUpdate> {
    override fun invoke(intent: CheckoutView.CheckoutEvent.BillingInfoSelected): ObservableSource<out CheckoutViewState.CheckoutStateUpdate> {
        val billingInfo = intent.billingInfo
        val shippingAddressId = if (intent.useAddressAsShipping) (billingInfo as? BillingInfo.CreditCard)?.addressId else null
        return viewModel.updateOrderInteractor.updateOrder(
            UpdateOrderRequest.Info(addressId = shippingAddressId, billingInfoId = billingInfo.id)
        )
            .subscribeOn(Schedulers.io())
            .map(ToCompletedStateMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { view.onNavigationEvent(CheckoutUiEvent.Close) }
            .doOnError(ErrorLogHandler(viewModel))
            .onErrorReturn(ThrowableToErrorMapper)
            .startWith(CheckoutViewState.CheckoutStateUpdate.LoadingStartedUpdate)
    }
}
