/*
 * An IOException subtype whose message and cause are optional, overridden properties.
 */
package com.nortevan.commons.error

import java.io.IOException

data class NetworkConnectivityError(
        override val message: String? = null,
        override val cause: Throwable? = null
) : IOException()
