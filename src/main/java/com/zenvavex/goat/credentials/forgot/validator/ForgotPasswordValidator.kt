package com.zenvavex.goat.credentials.forgot.validator

import android.util.Patterns

/**
 * Email check for the forgot-password form: a non-blank address matching Android's email pattern.
 */
class ForgotPasswordValidator : EmailValidator {
    override fun isValid(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
