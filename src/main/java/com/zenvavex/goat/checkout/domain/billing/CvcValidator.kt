/*
 * Checks a CVC with Stripe's Card.validateCVC, building the card from only the number and the CVC.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.stripe.android.model.Card

class CvcValidator {
    fun isValidCvc(ccNumber: String, cvv: String): Boolean {
        return Card.Builder(ccNumber, 0, 0, cvv).build().validateCVC()
    }
}
