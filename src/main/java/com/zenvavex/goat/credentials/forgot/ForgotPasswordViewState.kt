/*
 * Immutable snapshot rendered by the activity, changed only through the partials' copy calls.
 */
package com.zenvavex.goat.credentials.forgot

import com.zenvavex.goat.mvi.ViewState

data class ForgotPasswordViewState(val forgotPasswordEnabled: Boolean,
                                   val isLoading: Boolean,
                                   val resetPasswordSuccess: Boolean) : ViewState
