/*
 * Wraps a failure and reuses its message; both are null when cause is null.
 */
package com.zenvavex.goat.credentials.signup

class SignUpException(
    override val cause: Throwable?
) : Throwable(
    message = cause?.message,
    cause = cause
)
