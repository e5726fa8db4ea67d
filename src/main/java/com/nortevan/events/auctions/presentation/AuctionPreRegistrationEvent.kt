/*
 * Defines every action the auction pre-registration screen can send: closing, opening the FAQ or
 * policy, confirming with the full form state, and field-by-field edits to card details and
 * addresses. Address-related events carry an AddressType, so a single handler can route each edit
 * to the right address. Because the class is sealed, a `when` over these events can be checked for
 * exhaustiveness.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.address.AddressType
import com.nortevan.utils.address.FormFieldType

sealed class AuctionPreRegistrationEvent {
    data object OnClose : AuctionPreRegistrationEvent()
    data object AuctionFaqClicked : AuctionPreRegistrationEvent()
    data object PurchaseAndReturnPolicyClicked : AuctionPreRegistrationEvent()
    /**
     * Carries the form state as it was when the event was built.
     */
    data class ConfirmAndRegister(val state: AuctionPreRegistrationState) :
        AuctionPreRegistrationEvent()

    data class CreditCardNumberChange(val cardNumber: String) : AuctionPreRegistrationEvent()
    data class CreditCardNameChange(val cardName: String) : AuctionPreRegistrationEvent()
    data class ExpiryDateChange(val expDate: String) : AuctionPreRegistrationEvent()
    data class CvvChange(val cvv: String) : AuctionPreRegistrationEvent()
    /**
     * The addressType value tells which of the form's addresses the edited field belongs to.
     */
    data class AddressFieldValueChanged(
        val fieldType: FormFieldType,
        val value: String,
        val addressType: AddressType,
    ) : AuctionPreRegistrationEvent()

    data class BillingShippingSameClicked(val isChecked: Boolean) : AuctionPreRegistrationEvent()
    /**
     * Names the chosen country by its iso string.
     */
    data class NotifySelectCountry(val iso: String, val addressType: AddressType) :
        AuctionPreRegistrationEvent()

    data class CitizenshipSwitched(
        val isCitizen: Boolean,
        val addressType: AddressType
    ) : AuctionPreRegistrationEvent()

    data object DismissError : AuctionPreRegistrationEvent()
}
