package com.zenvavex.goat.network

/**
 * Source of the server URL used for images.
 */
interface ServerUrlSource {
    val imageServerUrl: String?

    fun setResolveEnabled(enabled: Boolean)
}
