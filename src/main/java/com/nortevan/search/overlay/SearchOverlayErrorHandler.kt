/*
 * Contract for showing an exception to the user, used by the overlay.
 */
package com.nortevan.search.overlay

interface SearchOverlayErrorHandler {

    fun showError(exception: Exception)
}
