package com.zenvavex.goat.repo.commons.error

import java.io.IOException

/**
 * Error that indicates network connectivity issue
 */
data class NetworkConnectivityError(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : IOException(message, cause)
