/*
 * Immutable snapshot of the sign-in form: validity flags, entered credentials, chosen sign-in
 * type, disclaimer acceptance and loading and result status; every field has a default, so
 * SignInState() is the empty starting form.
 */
package com.nortevan.signin

data class SignInState(
    val isEmailOrUsernameInvalid: Boolean = false,
    val isPasswordInvalid: Boolean = false,
    val canSubmit: Boolean = false,
    val isSignInSuccessful: Boolean = false,
    val isSignInFailed: Boolean = false,
    val error: String = "",
    val isLoginWithPhoneNumberAllowed: Boolean = false,
    val signInType: SignInType = SignInType.EMAIL_PASSWORD,
    val phoneNumber: String = "",
    val emailOrUsername: String = "",
    val password: String = "",
    val disclaimerAccepted: Boolean = false,
    val infoTransferDisclaimerAccepted: Boolean = false,
    val isLoading: Boolean = false,
)
