/*
 * Holds either no error or one failure tagged by its source, keeping the underlying Throwable.
 */
package com.nortevan.credits

internal sealed class ErrorState {
    data object NoErrors: ErrorState() {
        override fun toString() = "NoErrors"
    }
    data class ErrorLoadingCredits(val cause: Throwable): ErrorState()
    data class ErrorLoadingCashOut(val cause: Throwable): ErrorState()
    data class ErrorOther(val cause: Throwable): ErrorState()
}
