/*
 * Chooses what a Cancel request produces from the current address selection. With nothing
 * selected, it loads the address list and lets AddressListHandler either select the only address
 * or dismiss the screen. With an address selected, it clears that selection instead.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.models.Optional
import com.nortevan.address.Address
import io.reactivex.Observable
import io.reactivex.ObservableSource

class OptionalAddressHandler(private val viewModel: AddCreditCardViewModel) : (Optional<Address>) -> ObservableSource<out AddCreditCardViewModel.ViewIntent> {

    override fun invoke(selectedAddressOptional: Optional<Address>): ObservableSource<out AddCreditCardViewModel.ViewIntent> {

        return if (selectedAddressOptional.isEmpty) {
            AddCreditCardViewModel.getAddCreditCardContext(viewModel)
                    .getAddresses(-1, null, true)
                    .flatMap(AddressListHandler(viewModel))
        } else {
            // AddressSelected(null) is emitted only after selectAddress(null) finishes, so the
            // view learns of the cleared selection after the context has dropped it.
            AddCreditCardViewModel.getAddCreditCardContext(viewModel)
                    .selectAddress(null)
                    .andThen(Observable.just(AddCreditCardViewModel.ViewIntent.AddressSelected(null)))
        }
    }

}
