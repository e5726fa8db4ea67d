/*
 * Immutable reset-screen state. Each change replaces it through a copy.
 */
package com.nortevan.resetpassword

data class ResetPasswordState2(
    val isSubmitting: Boolean = false,
    val isEmailInvalid: Boolean = false,
    val canSubmit: Boolean = false,
    val error: String? = null,
)
