package com.zenvavex.goat.checkout.ui.verifycvv

/**
 * Implemented by the controller passed to create(); receives the CVV outcome.
 */
interface VerifyCvvCoordinator {
    fun onCvvVerificationResult(isCvvVerified: Boolean, isSubmitted: Boolean)
}
