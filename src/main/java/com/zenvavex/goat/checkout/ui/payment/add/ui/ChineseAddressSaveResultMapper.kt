/*
 * Ignores every field of the save result and always returns Loading(isLoading = false), so a
 * successful card creation only ends the loading state; the result's contents matter only to the
 * handler's earlier side effects.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.common.Quadruple
import com.nortevan.address.Address
import com.nortevan.address.ChineseAddressFormData

/**
 * Maps a save result from the backend to a non-loading view intent.
 */
object ChineseAddressSaveResultMapper :
  (Quadruple<ChineseAddressFormData, Address, BillingInfo, Boolean>) -> AddCreditCardViewModel.ViewIntent {
  override fun invoke(result: Quadruple<ChineseAddressFormData, Address, BillingInfo, Boolean>)
    : AddCreditCardViewModel.ViewIntent {
    return AddCreditCardViewModel.ViewIntent.Loading(isLoading = false)
  }
}
