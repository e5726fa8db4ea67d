/*
 * Immutable snapshot of the sign-up form: field texts, per-field invalid flags, checkbox states
 * and progress flags. Because it is a data class, copy() derives an updated state with some fields
 * changed.
 */
package com.nortevan.signup

data class SignUpState(
    val isNameInvalid: Boolean = false,
    val isEmailInvalid: Boolean = false,
    val isPasswordInvalid: Boolean = false,
    val isPhoneNumberInvalid: Boolean = false,
    val canSubmit: Boolean = false,
    val isSignUpSuccessful: Boolean = false,
    val signUpType: SignUpType = SignUpType.EMAIL_SIGN_UP,
    val isLoading: Boolean = false,
    val email: String = "",
    val phoneNumber: String = "",
    val fullName: String = "",
    val password: String = "",
    val isSupportPhoneNumberSignUp: Boolean = false,
    val isPasswordTextVisible: Boolean = false,
    val displayFieldErrors: Boolean = false,
    val disclaimerAccepted: Boolean = false,
    val emailSubscriptionChecked: Boolean = false,
    val infoTransferAccepted: Boolean = false
)
