package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.Observable

/**
 * This stream gives us a boolean saying whether or not a selected address is present.
 */
class SelectedAddressPresenceStream(private val viewModel: AddCreditCardViewModel)
  : (AddCreditCardViewModel.ViewIntent.Cancel) -> Observable<Boolean> {
  /**
   * Emits true when a selected address is present and false when the optional is empty.
   */
  override fun invoke(t: AddCreditCardViewModel.ViewIntent.Cancel): Observable<Boolean> =
    viewModel.addCreditCardContext
      .getSelectedAddress()
      .toObservable()
      .map(SelectedAddressNonEmptyMapper)
}
