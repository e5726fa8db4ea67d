package com.zenvavex.goat.credentials.forgot

/**
 * The email field's text after an edit (ForgotPasswordView.emailChanges); the presenter validates it.
 */
data class EmailChange(val email: String)
