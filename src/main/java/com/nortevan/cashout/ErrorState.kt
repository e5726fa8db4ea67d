/*
 * Describes cash-out error situations; each failing case carries its Throwable, and NoErrors marks
 * that nothing failed.
 */
package com.nortevan.cashout

sealed class ErrorState {
    data class ErrorChangeCashOutMethod(val cause: Throwable) : ErrorState()
    data class ErrorDuringCashOut(val cause: Throwable) : ErrorState()
    data class ErrorLoadingCashOut(val cause: Throwable) : ErrorState()
    data class ErrorOther(val cause: Throwable) : ErrorState()
    data object NoErrors : ErrorState()
}
