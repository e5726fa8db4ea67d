/*
 * Sealed set of sign-up screen events: data classes carry the typed or submitted values, while
 * objects mark payload-free actions. Because the class is sealed, a `when` over these events can
 * cover every case without an else branch.
 */
package com.nortevan.signup

sealed class SignUpEvent {
    data class NameChanged(val name: String) : SignUpEvent()
    data class EmailChanged(val email: String) : SignUpEvent()
    data class PasswordChanged(val password: String) : SignUpEvent()
    data class PhoneNumberChanged(val phoneNumber: String) : SignUpEvent()
    /**
     * Carries every text field and all three checkbox flags in one event, unlike the single-field
     * Changed events above.
     */
    data class InputChanged(
        val name: String,
        val email: String,
        val password: String,
        val phoneNumber: String,
        val termsAccepted: Boolean,
        val infoTransferAccepted: Boolean,
        val emailSubscribed: Boolean
    ) : SignUpEvent()
    data class DisplayFieldErrors(
        val name: String,
        val email: String,
        val password: String,
        val phoneNumber: String
    ) : SignUpEvent()
    /**
     * An object holds no state, so one shared instance serves each back press and equality is
     * identity.
     */
    object BackPressed : SignUpEvent()

    /**
     * Carries the four texts and the subscription flag, but neither the terms flag nor the
     * info-transfer flag.
     */
    data class Submit(val name: String, val email: String, val password: String, val phoneNumber: String, val emailSubscribed: Boolean) : SignUpEvent()
    data class VerificationPassed(val verifiedPhoneNumber: String) : SignUpEvent()
    object VerificationFailed : SignUpEvent()
    object GoogleSignUpClicked : SignUpEvent()
    object LoginClicked : SignUpEvent()
    object Dismissed : SignUpEvent()
    data class PrivacyAndTermsCheckBoxChanged(val checked: Boolean) : SignUpEvent()
    data class EmailSubscriptionCheckBoxChanged(val checked: Boolean) : SignUpEvent()

    object ContinueClicked : SignUpEvent()
    data class InfoTransferCheckBoxChanged(val checked: Boolean) : SignUpEvent()
}
