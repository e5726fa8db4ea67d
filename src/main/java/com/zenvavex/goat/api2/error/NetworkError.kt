/*
 * IOException carrying a required message and an optional error code, compared by value as a data
 * class.
 */
package com.zenvavex.goat.api2.error

import java.io.IOException

data class NetworkError(override val message: String, val errorCode: String? = null) : IOException(message)
