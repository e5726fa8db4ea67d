package com.zenvavex.goat.credentials.forgot

/**
 * A tap on the reset button with the email read at click time (ForgotPasswordView.resetPasswordIntent).
 */
data class ResetRequest(val email: String)
