package com.zenvavex.goat.network

import android.content.Context

/**
 * The image server source the app graph hands out. Resolving is off until the CDN feature flag
 * turns it on (AppDataLoader); no image server address is configured in this build, so
 * imageServerUrl stays null and image URLs are loaded as given.
 */
class DnsServerUrlProvider(private val context: Context) : ServerUrlSource {

    @Volatile
    private var resolveEnabled = false

    override val imageServerUrl: String? = null

    override fun setResolveEnabled(enabled: Boolean) {
        resolveEnabled = enabled
    }
}
