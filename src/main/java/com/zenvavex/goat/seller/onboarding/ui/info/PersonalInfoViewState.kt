/*
 * Holds the personal info form's values, validity flags, loading flag and last error, and defines
 * partial states that each build the next state from the previous one through merge. Validity
 * starts true and is set by Errors. After that, NameUpdated and PhoneNumberUpdated change a flag
 * only while it is false, so typing can make a field valid again but can never mark it invalid.
 * Error is the only action here that sets isLoading back to false.
 */
package com.zenvavex.goat.seller.onboarding.ui.info

import com.zenvavex.goat.mvi.ViewState

data class PersonalInfoViewState(
    val isLoading: Boolean = false,
    val name: String? = null,
    val phoneNumber: String? = null,
    val isNameValid: Boolean = true,
    val isPhoneNumberValid: Boolean = true,
    val error: Throwable? = null
) : ViewState {

    val nameText: String?
        get() = name

    val phoneNumberText: String?
        get() = phoneNumber

    sealed class PersonalInfoAction : ViewState.PartialState<PersonalInfoViewState> {

        class LoadingStarted : PersonalInfoAction() {
            override fun merge(previous: PersonalInfoViewState): PersonalInfoViewState =
                previous.copy(isLoading = true)
        }

        /**
         * Clears only the error and keeps the field values, validity flags and loading flag.
         */
        class ResetForm : PersonalInfoAction() {
            override fun merge(previous: PersonalInfoViewState): PersonalInfoViewState =
                previous.copy(error = null)
        }

        /**
         * Returns the same instance, leaving the state untouched.
         */
        class NoOp : PersonalInfoAction() {
            override fun merge(previous: PersonalInfoViewState): PersonalInfoViewState =
                previous
        }

        data class Error(val error: Throwable) : PersonalInfoAction() {
            override fun merge(previous: PersonalInfoViewState): PersonalInfoViewState =
                previous.copy(isLoading = false, error = error)
        }

        data class NameUpdated(val name: String, val isValid: Boolean) : PersonalInfoAction() {
            // Validity is only refreshed once the name has been flagged invalid
            override fun merge(previous: PersonalInfoViewState): PersonalInfoViewState =
                if (!previous.isNameValid) {
                    previous.copy(name = name, isNameValid = isValid)
                } else {
                    previous.copy(name = name)
                }
        }

        data class PhoneNumberUpdated(val phoneNumber: String, val isValid: Boolean) : PersonalInfoAction() {
            // Validity is only refreshed once the phone number has been flagged invalid
            override fun merge(previous: PersonalInfoViewState): PersonalInfoViewState =
                if (!previous.isPhoneNumberValid) {
                    previous.copy(phoneNumber = phoneNumber, isPhoneNumberValid = isValid)
                } else {
                    previous.copy(phoneNumber = phoneNumber)
                }
        }

        /**
         * Overwrites both flags at once, whatever their previous values. It is the only action
         * that can turn a valid flag false.
         */
        data class Errors(val isNameValid: Boolean, val isPhoneNumberValid: Boolean) : PersonalInfoAction() {
            override fun merge(previous: PersonalInfoViewState): PersonalInfoViewState =
                previous.copy(isNameValid = isNameValid, isPhoneNumberValid = isPhoneNumberValid)
        }
    }
}
