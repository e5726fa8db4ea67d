/*
 * Reacts to a Cancel intent by reading the currently selected address from the view model's
 * context. It hands the optional result to OptionalAddressHandler, which decides which intents
 * follow.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.ObservableSource

class AddressRequestHandler(private val viewModel: AddCreditCardViewModel) : (AddCreditCardViewModel.ViewIntent.Cancel) -> ObservableSource<out AddCreditCardViewModel.ViewIntent> {

    override fun invoke(cancel: AddCreditCardViewModel.ViewIntent.Cancel): ObservableSource<out AddCreditCardViewModel.ViewIntent> {
        return AddCreditCardViewModel.getAddCreditCardContext(viewModel)
                .getSelectedAddress()
                .flatMapObservable(OptionalAddressHandler(viewModel))
    }
}
