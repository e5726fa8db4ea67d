package com.zenvavex.goat.credentials.forgot.validator

/**
 * Provides an interface for validating emails
 */
interface EmailValidator {
    /**
     * Returns true or false if the provided email is a valid email address
     */
    fun isValid(email: String): Boolean
}
