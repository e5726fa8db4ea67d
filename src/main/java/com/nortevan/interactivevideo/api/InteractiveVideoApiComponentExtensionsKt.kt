/*
 * Creates the interactive video API provider from an ApiConfig on first use and caches it.
 * Double-checked locking means concurrent first calls build it only once.
 */
package com.nortevan.interactivevideo.api

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.getInteractiveVideoApiProvider(): InteractiveVideoApiProvider {
    if (InteractiveVideoApiProvider.getInstance() == null) {
        synchronized(InteractiveVideoApiProvider::class) {
            if (InteractiveVideoApiProvider.getInstance() == null) {
                InteractiveVideoApiProvider.setInstance(ApiComponent.factory().create(this))
            }
        }
    }
    return InteractiveVideoApiProvider.getInstance()!!
}
