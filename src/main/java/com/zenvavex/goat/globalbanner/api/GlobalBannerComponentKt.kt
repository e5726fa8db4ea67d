/*
 * Lazily creates the shared GlobalBannerComponent from this ApiConfig, using double-checked
 * locking on the volatile holder.
 */
package com.zenvavex.goat.globalbanner.api

import com.zenvavex.goat.api2.ApiConfig

/**
 * Returns the shared [GlobalBannerComponent], creating it on first use.
 */
internal fun ApiConfig.globalBannerApiComponent(): GlobalBannerComponent {
    val holder = GlobalBannerComponent.GlobalBannerComponentHolder
    if (GlobalBannerComponent.GlobalBannerComponentHolder.instance == null) {
        synchronized(GlobalBannerComponent::class) {
            // Rechecked under the lock so that racing threads build only one component; the
            // ApiConfig passed by later calls is ignored.
            if (GlobalBannerComponent.GlobalBannerComponentHolder.instance == null) {
                GlobalBannerComponent.GlobalBannerComponentHolder.instance = DaggerGlobalBannerComponent.builder()
                    .create(this)
            }
        }
    }
    return holder.instance!!
}
