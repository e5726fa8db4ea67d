/*
 * Accepts a street address only when it has non-whitespace text.
 */
package com.zenvavex.goat.addressforms.ui.detail.main.validators

class StreetValidator {
    fun isValid(streetAddress: String): Boolean {
        return streetAddress.isNotBlank()
    }
}
