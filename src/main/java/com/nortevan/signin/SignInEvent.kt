/*
 * Lists the user actions and input changes the sign-in view can emit, from field edits and
 * checkbox toggles to button clicks and verification results.
 */
package com.nortevan.signin

sealed class SignInEvent {
    data class DisclaimerCheckBoxChanged(val checked: Boolean) : SignInEvent()

    data class InfoTransferCheckBoxChanged(val checked: Boolean) : SignInEvent()

    data class EmailOrUsernameChanged(val emailOrUsername: String) : SignInEvent()
    data class PhoneNumberChanged(val phoneNumber: String) : SignInEvent()
    data class PasswordChanged(val password: String) : SignInEvent()

    /**
     * Carries every field at once, unlike the single-field Changed events above.
     */
    data class InputChanged(
        val emailOrUsername: String,
        val password: String,
        val phoneNumber: String,
        val disclaimerAccepted: Boolean,
        val infoTransferDisclaimerAccepted: Boolean
    ) : SignInEvent()

    data class Submit(
        val emailOrUsername: String,
        val password: String,
        val phoneNumber: String
    ) : SignInEvent()

    /**
     * A plain class, not a data class, so two instances with the same error are not equal.
     */
    class ErrorShown(val error: String) : SignInEvent()
    object BackClicked : SignInEvent()
    object DismissDialog : SignInEvent()
    object ForgotPasswordClicked : SignInEvent()
    object TermsClicked : SignInEvent()

    object PrivacyClicked : SignInEvent()
    object SignUpClicked : SignInEvent()

    object ResendCodeClicked : SignInEvent()
    object ContinueClicked : SignInEvent()
    data class VerificationPassed(val verifiedPhoneNumber: String) : SignInEvent()
}
