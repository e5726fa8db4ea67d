/*
 * Checks a month/year expiry string by splitting it on the slash and passing both numbers to
 * Stripe's expiry check.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.stripe.android.model.Card

class ExpiryDateValidator {
    fun isValidExpiry(expiryDate: String): Boolean {
        if (!expiryDate.contains("/")) return false
        val split = expiryDate.split("/")
        // A string with more than one slash, such as 12/25/1, is rejected here.
        if (split.size != 2) return false
        val expMonth = split.first()
        val expYear = split.last()

        // Blank or non-numeric parts, as in 1a/25, return false before any parsing.
        return if (expMonth.isBlank() || expYear.isBlank() || expMonth.toIntOrNull() == null || expYear.toIntOrNull() == null) {
            false
        } else {
            Card.Builder("", expMonth.toInt(), expYear.toInt(), "").build().validateExpiryDate()
        }
    }
}
