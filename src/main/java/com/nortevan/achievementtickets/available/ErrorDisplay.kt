/*
 * Receives a failure to show as a message; it is bound into the tickets component.
 */
package com.nortevan.achievementtickets.available

interface ErrorDisplay {
    fun showErrorMessage(throwable: Throwable)
}
