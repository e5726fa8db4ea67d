/*
 * Accepts any 18-character string as a citizen ID; the characters themselves are not checked.
 */
package com.nortevan.address.forms.presentation.validators

class CitizenIdValidator {
    fun isValidCitizenId(citizenId: String): Boolean {
        return citizenId.length == 18
    }
}
