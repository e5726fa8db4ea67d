/*
 * A Throwable for login failures that takes its message from the optional cause, or null when
 * there is none.
 */
package com.zenvavex.goat.user.models.errors

class LoginError(override val cause: Throwable? = null) : Throwable(message = cause?.message, cause = cause)
