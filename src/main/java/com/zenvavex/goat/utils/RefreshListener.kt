package com.zenvavex.goat.utils

/**
 * Implementors respond to a retry request via onRetry, and to dismiss.
 */
interface RefreshListener {
    fun onRetry()
    fun dismiss()
}
