/*
 * Defines every event the login screen can raise, either as a bare signal object or as a data
 * class carrying the input values it needs. Because LoginEvent is sealed, a when over it can cover
 * all cases without an else branch.
 */
package com.nortevan.onboarding.login

internal sealed class LoginEvent {
  /**
   * Unlike its siblings this is a plain object, so its toString gives the default class-and-hash
   * text rather than the bare name.
   */
  object ClearedState : LoginEvent()

  data object ViewPrivacyPolicy : LoginEvent()

  data object TwofaCodeVerified : LoginEvent()

  data object ViewTermsOfService : LoginEvent()

  data object GoBack : LoginEvent()

  data object ForgotPassword : LoginEvent()

  /**
   * All three fields arrive together, so a handler gets the whole input state instead of only the
   * changed field.
   */
  data class InputChanged(
    val emailOrUserName: String,
    val password: String,
    val phoneNumber: String,
  ) : LoginEvent()

  data object OnDisclaimerCheckedChanged : LoginEvent()

  data object OnInfoTransferCheckedChanged : LoginEvent()

  data object DismissError : LoginEvent()

  data class SendVerificationCode(
    val phoneNumber: String,
  ) : LoginEvent()

  data class SendTwoFaCodeForEmailOrUsernameLogin(
    val emailOrUserName: String,
    val password: String,
  ) : LoginEvent()

  data class VerifyPhoneNumberSuccess(
    val verifiedPhoneNumber: String,
  ) : LoginEvent()

  data class LoginByEmailOrUserNameWithPassword(
    val emailOrUserName: String,
    val password: String,
  ) : LoginEvent()

  data class LoginByPhoneNumberAndPassword(
    val phoneNumber: String,
    val password: String,
  ) : LoginEvent()

  data class PhonePasswordTabChosen(
    val phoneNumber: String,
    val password: String,
  ) : LoginEvent()

  data class SMSTabChosen(
    val phoneNumber: String,
  ) : LoginEvent()

  data class PhoneNumberOrEmailSwitcherClicked(
    val emailOrUserName: String,
    val phoneNumber: String,
    val password: String,
  ) : LoginEvent()
}
