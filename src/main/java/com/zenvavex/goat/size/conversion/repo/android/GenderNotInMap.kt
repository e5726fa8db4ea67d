/*
 * Error raised when the requested gender has no size map entry.
 */
package com.zenvavex.goat.size.conversion.repo.android

data class GenderNotInMap(override val message: String? = null) : Throwable(message = message)
