/*
 * Defines every event the sign-up flow can emit as one sealed hierarchy, so a `when` over
 * `SignUpEvent` can cover all cases without an else branch. Data classes carry the current field
 * values with the event. Data objects signal actions with no payload, and each object's toString
 * returns its own name.
 */
package com.nortevan.onboarding.signup

sealed class SignUpEvent {
    /**
     * A submit event carries all four inputs, the chosen SignUpType and the subscription flag, so
     * no other state is needed to act on it.
     */
    data class SignUp(val name: String, val email: String, val password: String, val phoneNumber: String, val signUpType: SignUpType, val isEmailSubscribed: Boolean) :
        SignUpEvent()

    /**
     * Sends all four fields together on any edit, not just the field that changed.
     */
    data class InputChanged(val name: String, val email: String, val password: String, val phoneNumber: String) : SignUpEvent()
    /**
     * Unlike SignUp, this event carries no email and no SignUpType.
     */
    data class VerifyPhoneNumberSuccess(val name: String,  val password: String, val phoneNumber: String) :
        SignUpEvent()

    /**
     * The toString override returns only the object name, as on every object below.
     */
    data object GoBack : SignUpEvent() {
        override fun toString(): String {
            return "GoBack"
        }
    }

    data object GoToSignIn : SignUpEvent() {
        override fun toString(): String {
            return "GoToSignIn"
        }
    }

    data object EmailSubscriptionCheckBoxClicked : SignUpEvent() {
        override fun toString(): String {
            return "EmailSubscriptionCheckBoxClicked"
        }
    }

    data object OnDisclaimerAccepted : SignUpEvent() {
        override fun toString(): String = "OnDisclaimerAccepted"
    }

    data object OnInfoTransferCheckedChanged : SignUpEvent() {
        override fun toString(): String = "OnInfoTransferCheckedChanged"
    }

    data object ViewPrivacyPolicy : SignUpEvent() {
        override fun toString(): String = "ViewPrivacyPolicy"
    }

    data object ViewTermsOfService : SignUpEvent() {
        override fun toString(): String = "ViewTermsOfService"
    }

    data object SignUpTypeSwitcherClicked : SignUpEvent() {
        override fun toString(): String {
            return "SignUpTypeSwitcherClicked"
        }
    }

    data object DismissError : SignUpEvent() {
        override fun toString(): String {
            return "DismissError"
        }
    }

    /**
     * Each Validate event carries just the one field it checks.
     */
    data class ValidateName(val name: String) : SignUpEvent()

    data class ValidateEmail(val email: String) : SignUpEvent()

    data class ValidatePassword(val password: String) : SignUpEvent()

    data class ValidatePhoneNumber(val phoneNumber: String) : SignUpEvent()
}
