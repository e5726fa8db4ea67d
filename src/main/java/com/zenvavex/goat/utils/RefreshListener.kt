package com.zenvavex.goat.utils

/**
 * Implementors respond to a retry request via onRetry, and to dismiss2.
 */
interface RefreshListener {
    fun onRetry()
    fun dismiss2()
}
