/*
 * Sends a password reset link; the result reports whether sending succeeded.
 */
package com.nortevan.resetpassword

interface ResetPasswordLinkRequester {
    suspend fun requestResetLink(email: String): Boolean
}
