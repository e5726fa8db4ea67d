package com.zenvavex.goat.errors.validators

import com.zenvavex.goat.errors.ValidationError

/**
 * Returns null when valid. Only the trimmed length is checked, not which characters are used.
 * Other countries, even with a blank number, always pass.
 */
fun String?.validatePhoneNumber(countryISOCode: String): ValidationError? {
    val phoneNumber = this?.trim().orEmpty()

    when (countryISOCode) {
        "US" -> {
            // US phone numbers should have at least 10 characters
            if (phoneNumber.length < 10) {
                return ValidationError.PHONE_NUMBER_INVALID
            }
        }
        "CN" -> {
            // Chinese phone numbers should have at least 11 characters
            if (phoneNumber.length < 11) {
                return ValidationError.PHONE_NUMBER_INVALID
            }
        }
    }

    return null
}
