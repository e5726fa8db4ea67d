/*
 * Error raised when the requested shoe brand has no usable size list.
 */
package com.zenvavex.goat.size.conversion.repo.android

data class BrandNotInMap(override val message: String? = null) : Throwable(message = message)
