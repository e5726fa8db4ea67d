/*
 * Each partial is a one-step reducer: merge copies the previous state with only its own flags
 * changed. Starting from all-false, a valid email sets forgotPasswordEnabled. A click sets
 * isLoading. Success then sets resetPasswordSuccess and clears isLoading, while failure only
 * clears isLoading.
 */
package com.zenvavex.goat.credentials.forgot

import com.zenvavex.goat.mvi.ViewState

sealed class ForgotPasswordPartial : ViewState.PartialState<ForgotPasswordViewState> {

    object NoOpPartial : ForgotPasswordPartial() {
        /**
         * Returns an unchanged copy. The presenter drops this object by identity before it is
         * merged.
         */
        override fun merge(previous: ForgotPasswordViewState): ForgotPasswordViewState {
            return previous.copy()
        }
    }

    class EnabledPartial(val forgotPasswordEnabled: Boolean): ForgotPasswordPartial() {
        override fun merge(previous: ForgotPasswordViewState): ForgotPasswordViewState {
            // Clearing the success flag means edits made after a success do not re-show the
            // success dialog.
            return previous.copy(forgotPasswordEnabled = forgotPasswordEnabled, resetPasswordSuccess = false)
        }
    }

    class LoadingPartial : ForgotPasswordPartial() {
        override fun merge(previous: ForgotPasswordViewState): ForgotPasswordViewState {
            // Created anew for each request because this is a class, not an object.
            return previous.copy(isLoading = true, resetPasswordSuccess = false)
        }
    }

    object ResetSuccessPartial : ForgotPasswordPartial() {
        override fun merge(previous: ForgotPasswordViewState): ForgotPasswordViewState {
            return previous.copy(resetPasswordSuccess = true, isLoading = false)
        }
    }

    object ErrorPartial : ForgotPasswordPartial() {
        override fun merge(previous: ForgotPasswordViewState): ForgotPasswordViewState {
            // Leaves the other flags as they are. Error details reach the view separately through
            // handleEvent.
            return previous.copy(isLoading = false)
        }
    }
}
