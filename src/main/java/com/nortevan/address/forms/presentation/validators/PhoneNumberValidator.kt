/*
 * Accepts a phone number of exactly 11 characters that are not all whitespace; digits are not
 * checked.
 */
package com.nortevan.address.forms.presentation.validators

class PhoneNumberValidator {
    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        return !phoneNumber.isBlank() && phoneNumber.length == 11
    }
}
