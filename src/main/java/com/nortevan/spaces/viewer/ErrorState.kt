/*
 * Sealed error states, each wrapping its cause; only snapshot rendering errors may lack one.
 */
package com.nortevan.spaces.viewer

/**
 * Error related states that could occur
 */
sealed class ErrorState {
    data class ErrorLoadingSpace(val cause: Throwable) : ErrorState()
    data class ErrorLoadingSpaceLikes(val cause: Throwable) : ErrorState()
    data class ErrorRenderingSpaceSnapshot(val cause: Throwable?) : ErrorState()
}
