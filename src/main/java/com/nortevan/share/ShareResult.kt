/*
 * Share outcome: Done or Empty singletons, or ERROR carrying the failure throwable.
 */
package com.nortevan.share

sealed class ShareResult {
    object Done: ShareResult()
    object Empty: ShareResult()
    data class ERROR(val throwable: Throwable) : ShareResult()
}
