/*
 * Checks a postal code against the selected country's requirements.
 */
package com.zenvavex.goat.addressforms.ui.detail.main.validators

import com.nortevan.address.Country2

class PostalCodeValidator {
    fun isPostalCodeValid(country: Country2?, postalCode: String?): Boolean {
        return when {
            // A missing country, or one with no zip requirement, accepts any code, even null.
            country == null || !country.isZipRequired -> true
            // Australian postal codes must be exactly four characters long
            country.isoCode == "AU" -> postalCode?.length == 4
            else -> !postalCode.isNullOrBlank()
        }
    }

    companion object
}
