/*
 * Either no error, or an auction-loading failure that keeps its cause.
 */
package com.nortevan.events.auctions.presentation

sealed class ErrorState {
    data object NoErrors : ErrorState()
    data class ErrorLoadingAuctions(val cause: Throwable) : ErrorState()
}
