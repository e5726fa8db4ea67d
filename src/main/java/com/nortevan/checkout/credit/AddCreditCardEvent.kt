/*
 * Events sent from the add-credit-card screen: going back, editing card fields, address form
 * changes and saving the card. The sealed hierarchy lets a `when` over these events be exhaustive.
 * SaveCreditCard bundles every entered card field and the address form data into one event.
 */
package com.nortevan.checkout.credit

import com.nortevan.address.AddressFormData

sealed class AddCreditCardEvent {
    data object GoBack : AddCreditCardEvent()

    data object ClickUseSavedAddress : AddCreditCardEvent()
    data object GetAddressDataAndSaveCreditCard : AddCreditCardEvent()

    // Emitted when the address form switches between submittable and not submittable
    data class AddressFormSubmittableStateChange(val canSubmit: Boolean) : AddCreditCardEvent()

    data class SaveCreditCard(
        val creditCardName: String,
        val cardNumber: String,
        val cvv: String,
        val expiryDate: String,
        val useAsShippingAddress: Boolean,
        val address: AddressFormData
    ) : AddCreditCardEvent()

    data class CreditCardNumberChange(val value: String) : AddCreditCardEvent()
    data class FullNameChange(val value: String) : AddCreditCardEvent()
    data class ExpiryDateChange(val value: String) : AddCreditCardEvent()
    /**
     * Carries the current card number along with the CVV input, so a handler sees both values in
     * one event.
     */
    data class CvvChange(val cvvInput: String, val creditCardNumber: String) : AddCreditCardEvent()
    data class UseAsShippingAddress(val useAsShippingAddress: Boolean) : AddCreditCardEvent()
}
