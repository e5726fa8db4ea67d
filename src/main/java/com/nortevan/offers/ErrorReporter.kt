/*
 * Forwards the held exception to the view model's coordinator for display as an error.
 */
package com.nortevan.offers

import kotlinx.coroutines.CoroutineScope

/**
 * Reports errors from exceptions
 */
private class ErrorReporter(
    private val viewModel: OffersViewModel,
    private val exception: Exception
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.coordinator.showError(exception)
    }
}
