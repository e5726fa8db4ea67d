/*
 * Hands card number validation to the Stripe CardUtils check.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.stripe.android.CardUtils

class CardNumberValidator {
    fun isValidCardNumber(ccNumber: String) = CardUtils.isValidCardNumber(ccNumber)
}
