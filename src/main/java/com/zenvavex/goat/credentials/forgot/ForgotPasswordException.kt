/*
 * Wraps a reset failure and takes its message from the optional cause.
 */
package com.zenvavex.goat.credentials.forgot

class ForgotPasswordException(override val cause: Throwable? = null) : Throwable(cause?.message, cause)
