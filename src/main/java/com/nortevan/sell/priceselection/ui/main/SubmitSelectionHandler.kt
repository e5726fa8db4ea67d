/*
 * On ConfirmSubmitIntent, takes the interactor's observeProduct stream and the user repository's
 * getUser result passed through l, and joins them in i.k0 with ProductUserPairer into Product-User
 * pairs.
 */
package com.nortevan.sell.priceselection.ui.main

import io.reactivex.i
import io.reactivex.l

internal class SubmitSelectionHandler(private val viewModel: PriceSelectionViewModel) :
    (PriceSelectionViewModel.Intent.ConfirmSubmitIntent) -> l {
    override fun invoke(it: PriceSelectionViewModel.Intent.ConfirmSubmitIntent): l {
        val productObservable = viewModel.interactor.observeProduct()
        val userObservable = viewModel.userRepository.getUser()
            .l()
        return i.k0(productObservable, userObservable, ProductUserPairer)
    }
}
