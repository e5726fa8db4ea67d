package com.zenvavex.goat.checkout.ui

import com.nortevan.address.Address
import io.reactivex.ObservableSource

/**
 * A billing address picked for shipping is first saved as a shipping address; the address the
 * server created is then set on the order like any other picked address, with the intent's
 * autoOpenCvvDialog.
 */
class AddressCreatedHandler(
    private val viewModel: CheckoutViewModel,
    private val intent: CheckoutView.CheckoutEvent.AddressSelected
) : (Address) -> ObservableSource<out CheckoutViewState.CheckoutStateUpdate> {
    override fun invoke(createdAddress: Address): ObservableSource<out CheckoutViewState.CheckoutStateUpdate> =
        viewModel.updateAddress(createdAddress, intent.autoOpenCvvDialog)
}
