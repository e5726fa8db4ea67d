/*
 * Callback interface with a single retry action that takes no arguments.
 */
package com.nortevan.buybar.used.epoxy

interface SimpleListener {
    fun onRetry()
}
