/*
 * Keeps login and two-factor failures apart, each with an optional message.
 */
package com.nortevan.onboarding.login

internal sealed class LoginPageError {
  abstract val errorMessage: String?

  data class Login(override val errorMessage: String?) : LoginPageError()

  data class TwoFa(override val errorMessage: String?) : LoginPageError()
}
