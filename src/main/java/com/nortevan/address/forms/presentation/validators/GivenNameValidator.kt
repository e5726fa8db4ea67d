/*
 * Accepts a given name only if it is not blank and made up entirely of Han characters.
 */
package com.nortevan.address.forms.presentation.validators

class GivenNameValidator {
    private val hanPattern: Regex = Regex("\\p{script=Han}*")

    fun isValidGivenName(givenName: String): Boolean {
        // find returns the longest Han run at the start, so "李a" gives length 1 against 2 and
        // fails.
        return givenName.isNotBlank() && hanPattern.find(givenName)?.value?.length == givenName.length
    }
}
