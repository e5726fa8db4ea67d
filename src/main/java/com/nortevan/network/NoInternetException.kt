package com.nortevan.network

import java.io.IOException

/**
 * An IOException that signals no connectivity, with message and cause both defaulting to null.
 */
data class NoInternetException(override val message: String? = null, override val cause: Throwable? = null) :
    IOException(message, cause)
