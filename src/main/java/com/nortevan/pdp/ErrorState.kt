/*
 * Pairs an error with whether dismissing it should also close the screen.
 */
package com.nortevan.pdp

data class ErrorState(val cause: Throwable, val closeScreenOnDismiss: Boolean)
