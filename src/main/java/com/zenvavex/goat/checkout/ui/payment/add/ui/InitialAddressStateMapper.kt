/*
 * Ignores the given address data and always returns Loading(isLoading = false), turning any
 * address emission into an end-of-loading intent.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.nortevan.address.AddressData

object InitialAddressStateMapper : (AddressData) -> AddCreditCardViewModel.ViewIntent.Loading {
  override fun invoke(selectedAddress: AddressData): AddCreditCardViewModel.ViewIntent.Loading {
    return AddCreditCardViewModel.ViewIntent.Loading(isLoading = false)
  }
}
