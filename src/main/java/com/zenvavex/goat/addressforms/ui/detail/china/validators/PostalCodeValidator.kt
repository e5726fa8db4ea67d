/*
 * Blank input, or exactly six characters of any kind, is valid; "12345" fails.
 */
package com.zenvavex.goat.addressforms.ui.detail.china.validators

class PostalCodeValidator {
    fun isPostalCodeValid(postalCode: String): Boolean {
        return postalCode.isBlank() || postalCode.length == 6
    }
}
