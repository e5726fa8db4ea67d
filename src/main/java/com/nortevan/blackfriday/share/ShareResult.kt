/*
 * Reports a share outcome: Success, or Error carrying the Throwable that caused the failure.
 */
package com.nortevan.blackfriday.share

sealed interface ShareResult {
    data class Error(val cause: Throwable) : ShareResult
    data object Success : ShareResult
}
