/*
 * Throwable data class whose message and cause are optional and default to null.
 */
package com.zenvavex.goat.errors

data class NoSuchValueError(
    override val message: String? = null,
    override val cause: Throwable? = null
) : Throwable(message, cause)
