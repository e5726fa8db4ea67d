package com.nortevan.search.landing

/**
 * Shows errors on the search landing screen; implemented by [SearchLandingController]
 */
interface ErrorHandler {
    /**
     * The exception's message may be null.
     */
    fun showError(e: Exception)
}
