/*
 * Holds state for adding a credit card: the card form, a validity flag, a chosen address and three
 * nullable kinds of address form data; only creditCardForm has no default.
 */
package com.zenvavex.goat.checkout.ui.payment.add.model

import com.nortevan.address.Address
import com.nortevan.address.ChineseAddressFormData
import com.nortevan.address.InternationalAddressFormData
import com.nortevan.address.MainAddressFormData

data class AddCreditCardItem(
    val isFormValid: Boolean = false,
    val selectedAddress: Address? = null,
    val creditCardForm: CreditCardForm,
    val mainAddressFormData: MainAddressFormData? = null,
    val chineseAddressFormData: ChineseAddressFormData? = null,
    val internationalAddressFormData: InternationalAddressFormData? = null,
) {
    /**
     * Every field defaults to an empty string or false, so CreditCardForm() gives a blank form.
     */
    data class CreditCardForm(
        val fullName: String = "",
        val creditCardNumber: String = "",
        val cvv: String = "",
        val expDate: String = "",
        val useAsShippingAddress: Boolean = false,
    )
}
