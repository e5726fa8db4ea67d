package com.zenvavex.goat.validator

class PhoneValidator {
    /**
     * Separators are ignored, so "12-34-567" counts as 7 digits and passes.
     */
    fun isValidPhone(phoneNumber: String): Boolean {
        // Remove any non-numeric characters
        val cleanedPhone = phoneNumber.replace("[^0-9]+".toRegex(), "")

        // Verifying the length of the number is 7 or more
        return cleanedPhone.length >= 7
    }
}
