/*
 * Sealed event set: dismiss verification, submit a cvv, or report edited cvv text.
 */
package com.nortevan.checkout.verifycvv

sealed class VerifyCreditCardEvent {
    data object DismissVerification : VerifyCreditCardEvent()
    data class VerifyCvv(val cvv: String): VerifyCreditCardEvent()
    data class TextInputChanged(val cvv: String): VerifyCreditCardEvent()
}
