package com.zenvavex.goat.checkout.ui.verifycvv

import com.zenvavex.goat.checkout.models.BillingInfo

/**
 * Holds the state of the CVV verification screen.
 *
 * @param billingInfo the billing address information, if any.
 * @param isValidCvvLengthEntered false if the CVV length is incorrect.
 * @param isCvvVerified true if the CVV has been verified.
 * @param enteredCvv the CVV value entered by the user.
 */
data class VerifyCvvState(
    val billingInfo: BillingInfo? = null,
    val isValidCvvLengthEntered: Boolean = false,
    val isCvvVerified: Boolean = false,
    val enteredCvv: String = "",

    /**
     * True if an error occurred.
     */
    val isError: Boolean = false
)
