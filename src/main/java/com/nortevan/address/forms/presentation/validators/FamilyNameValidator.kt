/*
 * Accepts a family name only if it is not blank and is written entirely in Han characters.
 */
package com.nortevan.address.forms.presentation.validators

class FamilyNameValidator {
    private val hanPattern: Regex = Regex("\\p{script=Han}*")

    fun isValidFamilyName(familyName: String): Boolean {
        // The pattern can match empty text, so find returns the longest Han prefix from index 0;
        // for "王a" that is length 1 against 2, so it fails.
        return familyName.isNotBlank() && hanPattern.find(familyName)?.value?.length == familyName.length
    }
}
