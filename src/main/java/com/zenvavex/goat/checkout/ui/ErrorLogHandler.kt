/*
 * Passes any throwable from a checkout stream to the view model's handleError.
 */
package com.zenvavex.goat.checkout.ui

class ErrorLogHandler(private val viewModel: CheckoutViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
