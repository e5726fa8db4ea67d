/*
 * Immutable state for a password-reset form: submitting, invalid-email and can-submit flags, plus
 * an optional error message.
 */
package com.nortevan.resetpassword

data class ResetPasswordState2(
    val isSubmitting: Boolean = false,
    val isEmailInvalid: Boolean = false,
    val canSubmit: Boolean = false,
    val error: String? = null,
) {
    override fun toString(): String =
        "ResetPasswordState(isSubmitting=$isSubmitting, isEmailInvalid=$isEmailInvalid, canSubmit=$canSubmit, error=$error)"
}
