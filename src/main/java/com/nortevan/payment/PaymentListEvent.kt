/*
 * Closed set of payment-list events, so a `when` over them can be exhaustive. Actions without data
 * are singleton objects, and the rest are data classes that carry their payload. Two events with
 * equal payloads therefore compare equal.
 */
package com.nortevan.payment

import com.nortevan.checkout.payment.mode.PaymentMethod

sealed class PaymentListEvent {

        data object AddNewCreditCard : PaymentListEvent()
        data object GoBack : PaymentListEvent()
        data class ShowError(val message: String) : PaymentListEvent()
        data class SelectPayment(val paymentMethod: PaymentMethod) : PaymentListEvent()
        data class OpenGooglePay(val requestCode: Int) : PaymentListEvent()
        data class ChangeUserCurrencyAndContinue(val currencyISO: String) : PaymentListEvent()
        /**
         * Applying a gift card takes an id, whereas validating one takes the raw code.
         */
        data class ApplyGiftCardCode(val id: String) : PaymentListEvent()
        data class RemoveGiftCard(val id: String) : PaymentListEvent()
        data class ValidateGiftCardCode(val code: String) : PaymentListEvent()
        data object DismissError : PaymentListEvent()
        data object RevertSelection : PaymentListEvent()
        data object ChangeCreditCard : PaymentListEvent()
        /**
         * Typed to the CreditCard subtype, so no other payment method can be passed for removal.
         */
        data class RemoveCreditCard(val paymentMethod: PaymentMethod.CreditCard) : PaymentListEvent()
        data object ClickGiftCardTerms : PaymentListEvent()
        /**
         * The token is nullable, so the event can also be sent without one.
         */
        data class CreatePaymentMethod(val paymentMethod: PaymentMethod, val token: String?) : PaymentListEvent()
        /**
         * The link may be null.
         */
        data class LearnMore(val paymentMethod: PaymentMethod, val link: String?) : PaymentListEvent()

}
