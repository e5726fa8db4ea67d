/*
 * Throwable sign-up failure whose only data is an optional message string.
 */
package com.nortevan.user

data class SignUpError(override val message: String?) : Throwable()
