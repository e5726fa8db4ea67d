/*
 * Asks the API service to send a reset link for the email and returns the response's success flag.
 */
package com.nortevan.resetpassword

class ResetPasswordApiClient(
    private val api: ResetPasswordApiService
) : ResetPasswordLinkRequester {

  override suspend fun requestResetLink(email: String): Boolean {
    return api.resetPassword(email).success
  }
}
