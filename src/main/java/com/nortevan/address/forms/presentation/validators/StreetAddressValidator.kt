/*
 * Accepts any street address with at least one non-whitespace character.
 */
package com.nortevan.address.forms.presentation.validators

class StreetAddressValidator {
    fun isValidStreetAddress(streetAddress: String): Boolean {
        return !streetAddress.isBlank()
    }
}
