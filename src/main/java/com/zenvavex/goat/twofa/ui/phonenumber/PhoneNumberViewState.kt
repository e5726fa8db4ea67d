/*
 * Holds the phone number screen's state and the partial actions that each build the next state by
 * copying the previous one. Every action other than Error clears error, and every action other
 * than Loading sets isLoading to false.
 */
package com.zenvavex.goat.twofa.ui.phonenumber

import com.zenvavex.goat.models.domain.twoFA.TwoFACountry
import com.zenvavex.goat.mvi.ViewState

/**
 * No action resets textMeSuccess, so once it is true it is carried through every later copy.
 */
data class PhoneNumberViewState(val isLoading: Boolean = false,
                                val phoneNumberCharSequence: CharSequence? = null,
                                val twoFACountry: TwoFACountry? = null,
                                val isButtonEnabled: Boolean = false,
                                val editTextLength: Int = 0,
                                val textMeSuccess: Boolean = false,
                                val textMeSuccessPhoneNumber: String? = null,
                                val error: Throwable? = null) : ViewState {
    sealed class PhoneNumberAction : ViewState.PartialState<PhoneNumberViewState> {
        /**
         * Clears the earlier error, so a new request starts with no failure shown.
         */
        data class Loading(val isLoading: Boolean) : PhoneNumberAction() {
            override fun merge(previous: PhoneNumberViewState) : PhoneNumberViewState {
                return previous.copy(isLoading = isLoading, error = null)
            }
        }

        /**
         * Leaves textMeSuccess and the entered text untouched; only loading and error change.
         */
        data class Error(val error: Throwable) : PhoneNumberAction() {
            override fun merge(previous: PhoneNumberViewState) : PhoneNumberViewState {
                return previous.copy(isLoading = false, error = error)
            }
        }

        /**
         * isButtonEnabled keeps the value computed for the earlier country until the next text
         * change recomputes it.
         */
        data class CountrySelected(val twoFACountry: TwoFACountry) : PhoneNumberAction() {
            override fun merge(previous: PhoneNumberViewState) : PhoneNumberViewState {
                return previous.copy(isLoading = false, twoFACountry = twoFACountry, error = null)
            }
        }

        data class PhoneNumberData(val phoneNumberCharSequence: CharSequence, val editTextLength: Int) : PhoneNumberAction() {
            override fun merge(previous: PhoneNumberViewState) : PhoneNumberViewState {
                // US numbers need more than 13 characters, other countries any input
                val isButtonEnabled = previous.twoFACountry?.let {
                    val isUs = "US" == it.iso
                    (!isUs && editTextLength > 0) || (isUs && editTextLength > 13)
                } ?: false
                return previous.copy(isLoading = false,
                        phoneNumberCharSequence = phoneNumberCharSequence,
                        isButtonEnabled = isButtonEnabled,
                        editTextLength = editTextLength,
                        error = null)
            }
        }

        /**
         * ignored carries no data; it exists because a data class needs at least one constructor
         * property.
         */
        data class RequestCodeSuccess(val ignored: Unit) : PhoneNumberAction() {
            override fun merge(previous: PhoneNumberViewState) : PhoneNumberViewState {
                return previous.copy(isLoading = false,
                        textMeSuccess = true,
                        error = null)
            }
        }
    }
}
