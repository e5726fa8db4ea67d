/*
 * Turns a fetched address list into view intents for the add-card screen. Exactly one address is
 * stored as the selection and reported as AddressSelected. Any other count, including an empty
 * list, dismisses the screen and yields ResetForm.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.nortevan.address.Address
import io.reactivex.Observable
import io.reactivex.ObservableSource

class AddressListHandler(private val viewModel: AddCreditCardViewModel) : (List<Address>) -> ObservableSource<out AddCreditCardViewModel.ViewIntent> {

    override fun invoke(addressList: List<Address>): ObservableSource<out AddCreditCardViewModel.ViewIntent> {

        // A single address is selected directly; otherwise the screen is dismissed and the form reset
        return if (addressList.size == 1) {
            // andThen emits the address only after selectAddress finishes, so AddressSelected
            // arrives after the context holds the selection.
            val address = addressList.first()
            return AddCreditCardViewModel.getAddCreditCardContext(viewModel)
                    .selectAddress(address)
                    .andThen(Observable.just(address))
                    .map(AddressToResultMapper)
        } else {
            // Dismiss is pushed as soon as invoke runs, not when the returned Observable is
            // subscribed.
            AddCreditCardViewModel.getEventsSubject(viewModel).onNext(AddCreditCardViewModel.Event.Dismiss)
            return Observable.just(AddCreditCardViewModel.ViewIntent.ResetForm)
        }
    }
}
