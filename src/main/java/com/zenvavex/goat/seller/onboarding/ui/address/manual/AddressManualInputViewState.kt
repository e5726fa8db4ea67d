/*
 * Holds the manual address form's rendered state and the reducers that turn presenter results into
 * new states. Each ViewStateReducer's merge takes the previous state and returns a copy with some
 * fields changed, so a state object is never changed in place. The validity flags start true, so
 * no errors show until Errors sets them. After that, the per-field reducers can turn an invalid
 * field valid but can never mark a valid field invalid.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.manual

import com.zenvavex.goat.mvi.ViewState

/**
 * No reducer here changes country, isUs or isZipRequired; they keep their values from
 * construction.
 */
data class AddressManualInputViewState(
    val country: String,
    val isUs: Boolean,
    val isZipRequired: Boolean,
    val isReturnAddress1Valid: Boolean = true,
    val isCityValid: Boolean = true,
    val isProvinceValid: Boolean = true,
    val isPostalCodeValid: Boolean = true,
    val isSubmitting: Boolean = false,
) : ViewState {
    // The single-field validity updates only change a field that is currently invalid
    sealed class ViewStateReducer : ViewState.PartialState<AddressManualInputViewState> {
        /**
         * Clears only the submitting flag and keeps every validity flag.
         */
        object Reset : ViewStateReducer() {
            override fun merge(previous: AddressManualInputViewState): AddressManualInputViewState {
                return previous.copy(isSubmitting = false)
            }
        }

        /**
         * Overwrites all four validity flags together, so it is the only reducer here that can
         * mark a field invalid.
         */
        data class Errors(
            val isReturnAddress1Valid: Boolean,
            val isCityValid: Boolean,
            val isProvinceValid: Boolean,
            val isPostalCodeValid: Boolean,
        ) : ViewStateReducer() {
            override fun merge(previous: AddressManualInputViewState): AddressManualInputViewState {
                return previous.copy(
                        isReturnAddress1Valid = isReturnAddress1Valid,
                        isCityValid = isCityValid,
                        isProvinceValid = isProvinceValid,
                        isPostalCodeValid = isPostalCodeValid
                )
            }
        }

        /**
         * For example, after Errors marks address1 invalid, IsReturnAddress1Valid(true) clears the
         * error. A later IsReturnAddress1Valid(false) then leaves it true until the next Errors.
         */
        data class IsReturnAddress1Valid(val isValid: Boolean) : ViewStateReducer() {
            override fun merge(previous: AddressManualInputViewState): AddressManualInputViewState {
                return if (!previous.isReturnAddress1Valid) {
                    previous.copy(isReturnAddress1Valid = isValid)
                } else {
                    previous
                }
            }
        }

        data class IsCityValid(val isValid: Boolean) : ViewStateReducer() {
            override fun merge(previous: AddressManualInputViewState): AddressManualInputViewState {
                return if (!previous.isCityValid) {
                    previous.copy(isCityValid = isValid)
                } else {
                    previous
                }
            }
        }

        data class IsProvinceValid(val isValid: Boolean) : ViewStateReducer() {
            override fun merge(previous: AddressManualInputViewState): AddressManualInputViewState {
                return if (!previous.isProvinceValid) {
                    previous.copy(isProvinceValid = isValid)
                } else {
                    previous
                }
            }
        }

        data class IsPostalCodeValid(val isValid: Boolean) : ViewStateReducer() {
            override fun merge(previous: AddressManualInputViewState): AddressManualInputViewState {
                return if (!previous.isPostalCodeValid) {
                    previous.copy(isPostalCodeValid = isValid)
                } else {
                    previous
                }
            }
        }

        /**
         * Raises isSubmitting. Among these reducers, only Reset lowers it again.
         */
        object SubmittingUpdate : ViewStateReducer() {
            override fun merge(previous: AddressManualInputViewState): AddressManualInputViewState {
                return previous.copy(isSubmitting = true)
            }
        }
    }
}
